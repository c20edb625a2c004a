package com.lanvavio.webservice.ws;

import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * 中标不良行为接口
 */
@WebService(serviceName = "jscreditws.frcx")
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface IZtbscxWebService {

	/*-----关于中标不良接口---*/
	public String queryShfrZtbsList(
			@WebParam(name = "token") String token,
			@WebParam(name = "loginstr") String loginstr,
			@WebParam(name = "qymc") String qymc,
			@WebParam(name = "zzjgdm") String zzjgdm,
			@WebParam(name = "tyshxydm") String tyshxydm,
			@WebParam(name = "pageNo") int pageNo,
			@WebParam(name = "pageSize") int pageSize);
}
