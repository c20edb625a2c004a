/*
 * Runs a round trip: encrypts a test login with token "123456", decrypts that result with the same
 * token, then decrypts a fixed stored string and prints all three.
 */
package com.lanvavio.test;

import com.lanvavio.common.util.DataProtect;

import org.apache.log4j.Logger;

public class LoginstrTest {

	private static Logger log = Logger.getLogger("LoginstrTest");

	public static void main(String[] args) throws Exception {
		String username = "test";
		String password = "test";

		String token = "123456";
		String en_data = DataProtect.LoginStrEncrypt(username, password,token);
		
		// Decryption must use the same token the string was encrypted with.
		String data = DataProtect.LoginStrDecrypt(en_data, token);
		String strencrypt="DP4a3iTX3zgIQze/SbtYL150sSjlOONtMkVgEMtguUBqwB+o5EtkopYJmWJowJnveDuuz/G1WbzS0dl5CQuRd2rAH6jkS2SiCe+MBc+Cjxk9px5pvgH1KlK6kh9HTocbOzAaem/9SrY=";
		String resultjson=  DataProtect.LoginStrDecrypt(strencrypt,token);
		System.out.println(en_data);
		System.out.println(data);
		System.out.println(resultjson);
	}

}
