/*
 * Builds a login string from user name, password and a timestamp to the second, joined by '#',
 * encrypts it with a token through DESHelper, and decrypts such strings with the same token.
 */
package com.lanvavio.common.util;

import java.io.IOException;
import java.util.Date;

import org.apache.log4j.Logger;

public class DataProtect {
	private static Logger log = Logger.getLogger("DataProtect");

	public static String LoginStrEncrypt(String userName, String password,
			String token) {
		String datetime = DateUtil.DateTostr(new Date(), "yyyyMMddHHmmss");
		// A '#' inside the name or password would blur the field bounds.
		String src_str = userName + "#" + password + "#" + datetime;
		String en_data = DESHelper.Encrypt(src_str, token);
		log.debug(String.format("username:%s,LoginStrEncrypt:%s",userName,en_data));
		return en_data;
	}

	public static String LoginStrDecrypt(String encryptStr, String token)
			throws IOException, Exception {
		String data = DESHelper.decrypt(encryptStr, token);
		log.debug(String.format("encryptStr:%s",encryptStr));
		return data;
	}
}
