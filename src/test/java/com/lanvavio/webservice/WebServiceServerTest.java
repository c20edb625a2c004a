/*
 * Starts the server once for the class on a free port, then calls each endpoint through a CXF
 * client proxy using a login string for the test account. Each response is decrypted with the same
 * token before its contents are checked, and a wrong password must reach the client as a web
 * service fault.
 */
package com.lanvavio.webservice;

import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;

import javax.xml.ws.WebServiceException;

import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.junit.BeforeClass;
import org.junit.Test;

import com.lanvavio.common.util.DataProtect;
import com.lanvavio.webservice.ws.IXyJgcxWebService;
import com.lanvavio.webservice.ws.IXycxWebService;
import com.lanvavio.webservice.ws.IXyscWebService;
import com.lanvavio.webservice.ws.IZtbscxWebService;

public class WebServiceServerTest {
	private static final String TOKEN = "123456";
	private static final String LOGIN = DataProtect.LoginStrEncrypt("test", "test", TOKEN);
	private static String address;

	@BeforeClass
	public static void start() throws Exception {
		int port;
		// Port 0 makes the system pick a free port; the socket is closed at once so that the
		// server can bind that port.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		address = "http://localhost:" + port + "/jscreditws/services/";
		WebServiceServer.main(new String[] { String.valueOf(port) });
	}

	private static <T> T client(Class<T> type, String path) {
		JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
		factory.setServiceClass(type);
		factory.setAddress(address + path);
		return type.cast(factory.create());
	}

	private static String open(String result) throws Exception {
		// Responses are encrypted with TOKEN, so they are opened here with the same token.
		return DataProtect.LoginStrDecrypt(result, TOKEN);
	}

	@Test
	public void queryShfrMetaListGivesAllAgencies() throws Exception {
		String json = open(client(IXyJgcxWebService.class, "xyjgcx").queryShfrMetaList(TOKEN, LOGIN));
		assertTrue(json, json.contains("\"J001\"") && json.contains("\"J002\""));
	}

	@Test
	public void queryShfrXydaListMatchesByOrganisationCode() throws Exception {
		// Only the organisation code is given; the empty name and unified code take part in the OR
		// match as plain equality checks.
		String json = open(client(IXycxWebService.class, "xycx").queryShfrXydaList(TOKEN, LOGIN, "",
				"20000002X", ""));
		assertTrue(json, json.startsWith("[{\"qymc\":\"乙公司\"") && !json.contains("甲公司"));
	}

	@Test
	public void queryShfrXyScListMatchesByName() throws Exception {
		String json = open(client(IXyscWebService.class, "xysc").queryShfrXyScList(TOKEN, LOGIN, "甲公司",
				"", ""));
		assertTrue(json, json.contains("罚款五千元") && !json.contains("乙公司"));
	}

	@Test
	public void queryShfrZtbsListGivesTheAskedPage() throws Exception {
		String json = open(client(IZtbscxWebService.class, "ztbscx").queryShfrZtbsList(TOKEN, LOGIN, "",
				"", "91320000200000002X", 2, 1));
		assertTrue(json, json.contains("虚假材料") && !json.contains("串通投标"));
	}

	/**
	 * The IllegalStateException thrown by query reaches the client as a SOAP fault, which the CXF
	 * proxy raises as a WebServiceException.
	 */
	@Test(expected = WebServiceException.class)
	public void wrongPasswordGivesFault() {
		client(IXyJgcxWebService.class, "xyjgcx").queryShfrMetaList(TOKEN,
				DataProtect.LoginStrEncrypt("test", "wrong", TOKEN));
	}
}
