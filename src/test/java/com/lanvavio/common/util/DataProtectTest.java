/*
 * Checks the login-string helpers: one test captures the standard output of a sample program and
 * matches the login string and decrypted response it prints, the other expects decryption under a
 * different token to throw.
 */
package com.lanvavio.common.util;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import com.lanvavio.test.LoginstrTest;

public class DataProtectTest {

	@Test
	public void loginstrTestPrintsLoginStrAndSampleResponse() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Output is restored in the finally block so that a failing run does not leave System.out
		// redirected for later tests.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			LoginstrTest.main(new String[0]);
		} finally {
			System.setOut(stdout);
		}
		String printed = out.toString("UTF-8");
		// The output must end with a line of "test#test#" and 14 digits, then a JSON array whose
		// first row starts with the qymc shown.
		assertTrue(printed, printed.matches("(?s).*\ntest#test#\\d{14}\n\\[\\{\"qymc\":\"乙公司\",.*\\}\\]\n"));
	}

	@Test(expected = Exception.class)
	public void loginStrFailsUnderAnotherToken() throws Exception {
		DataProtect.LoginStrDecrypt(DESHelper.Encrypt("user#password#20260101000000", "123456"), "654321");
	}
}
