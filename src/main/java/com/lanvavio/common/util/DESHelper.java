/*
 * Turns UTF-8 text into Base64 ciphertext and back; both directions build their cipher through one
 * helper, so a value must be decrypted with the same key string it was encrypted with.
 */
package com.lanvavio.common.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES/ECB/PKCS5Padding; the key is the token's bytes padded with zeros to 8; Base64 text
 */
public class DESHelper {

	public static String Encrypt(String data, String key) {
		try {
			return Base64.getEncoder().encodeToString(
					cipher(Cipher.ENCRYPT_MODE, key).doFinal(data.getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			// Checked crypto exceptions are wrapped so callers need no throws clause, while
			// decrypt lets its exceptions, such as a padding failure, reach the caller unchanged.
			throw new IllegalStateException(e);
		}
	}

	public static String decrypt(String data, String key) throws IOException, Exception {
		return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(data)),
				StandardCharsets.UTF_8);
	}

	private static Cipher cipher(int mode, String key) throws Exception {
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		// The key is cut or padded to 8 bytes of its UTF-8 form: "123456" gives six bytes plus two
		// zero bytes, and keys that share their first eight bytes act alike.
		cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 8), "DES"));
		return cipher;
	}
}
