package com.lanvavio.webservice.ws;

import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * 行政处罚记录 Webservice
 */
@WebService(serviceName = "jscreditws.frcx")
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface IXyscWebService {

	/*------关于行政处罚记录接口---------*/
	public String queryShfrXyScList(
			@WebParam(name = "token") String token,
			@WebParam(name = "loginstr") String loginstr,
			@WebParam(name = "qymc") String qymc,
			@WebParam(name = "zzjgdm") String zzjgdm,
			@WebParam(name = "tyshxydm") String tyshxydm);
}
