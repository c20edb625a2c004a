/*
 * Starts an Apache CXF JAX-WS server that exposes one shared implementation object at four
 * endpoint paths, one per service interface. main returns once the endpoints are created, and the
 * CXF endpoints go on serving, which lets the test start the server in-process.
 */
package com.lanvavio.webservice;

import org.apache.cxf.jaxws.JaxWsServerFactoryBean;

import com.lanvavio.webservice.ws.IXyJgcxWebService;
import com.lanvavio.webservice.ws.IXycxWebService;
import com.lanvavio.webservice.ws.IXyscWebService;
import com.lanvavio.webservice.ws.IZtbscxWebService;
import com.lanvavio.webservice.ws.impl.CreditWebServiceImpl;

/**
 * Publishes the four credit query services at http://localhost:PORT/jscreditws/services/ (PORT: first argument, 8080)
 */
public class WebServiceServer {

	public static void main(String[] args) throws Exception {
		String address = "http://localhost:" + (args.length > 0 ? args[0] : "8080") + "/jscreditws/services/";
		// One instance, and so one database connection, serves all four endpoints, so they see the
		// same data and share its lock.
		CreditWebServiceImpl impl = new CreditWebServiceImpl();
		publish(address + "xyjgcx", IXyJgcxWebService.class, impl);
		publish(address + "xycx", IXycxWebService.class, impl);
		publish(address + "xysc", IXyscWebService.class, impl);
		publish(address + "ztbscx", IZtbscxWebService.class, impl);
	}

	private static void publish(String address, Class<?> serviceClass, Object impl) {
		JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
		factory.setAddress(address);
		factory.setServiceClass(serviceClass);
		factory.setServiceBean(impl);
		// create() binds and starts the endpoint, so a port already in use makes startup fail
		// here.
		factory.create();
	}
}
