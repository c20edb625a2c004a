package com.lanvavio.webservice.ws;

import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * 信用机关查询
 */
@WebService(serviceName = "jscreditws.frcx")
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface IXyJgcxWebService {

	/*----信用机关查询接口---*/
	public String queryShfrMetaList(
			@WebParam(name = "token") String token,
			@WebParam(name = "loginstr") String loginstr
			);
}
