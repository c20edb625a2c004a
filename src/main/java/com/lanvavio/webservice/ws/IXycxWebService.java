package com.lanvavio.webservice.ws;

import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * 信用档案查询 Webservice
 */
@WebService(serviceName = "jscreditws.frcx")
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface IXycxWebService {

	/*--信用档案查询接口--*/
	public String queryShfrXydaList(
			@WebParam(name = "token") String token,
			@WebParam(name = "loginstr") String loginstr,
			@WebParam(name = "qymc") String qymc,
			@WebParam(name = "zzjgdm") String zzjgdm,
			@WebParam(name = "tyshxydm") String tyshxydm);
}
