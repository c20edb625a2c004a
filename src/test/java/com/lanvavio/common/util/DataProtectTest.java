package com.lanvavio.common.util;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DataProtectTest {

	@Test
	public void loginStrDecryptsUnderItsToken() throws Exception {
		String data = DataProtect.LoginStrDecrypt(DataProtect.LoginStrEncrypt("user", "password", "123456"), "123456");
		assertTrue(data, data.matches("user#password#\\d{14}"));
	}

	@Test(expected = Exception.class)
	public void loginStrFailsUnderAnotherToken() throws Exception {
		DataProtect.LoginStrDecrypt(DESHelper.Encrypt("user#password#20260101000000", "123456"), "654321");
	}
}
