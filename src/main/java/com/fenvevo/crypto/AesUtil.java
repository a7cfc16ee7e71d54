/*
 * Password-based AES for byte arrays and hex strings. encrypt always writes the newer form: one
 * FORMAT byte, a random 16-byte salt, a random 16-byte IV, then CBC ciphertext under a PBKDF2 key
 * from the password and that salt. decrypt tells the two forms apart by length and first byte, and
 * otherwise reads the older ECB form. The hex methods wrap these with uppercase hex text and the
 * platform default charset.
 */
package com.fenvevo.crypto;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesUtil {
	/* first byte of what encrypt writes, before the salt and the IV; with it the length is one
	   more than whole blocks, while a file of the older form is whole blocks */
	private static final byte FORMAT = 2;

	public static String encryptHex(String password, String content) throws GeneralSecurityException {
		byte[] encrypted = encrypt(password, content.getBytes());
		if (encrypted != null) {
			StringBuffer sb = new StringBuffer(encrypted.length * 2);
			for (int i = 0; i < encrypted.length; i++){
				// Example: byte 0xA7 is -89, and the shift sign-extends it, but masking with 0xf
				// gives high 10 and low 7, which print as "A7".
				int high = (encrypted[i] >> 4) & 0xf;
				int low = encrypted[i] & 0xf;
				sb.append("0123456789ABCDEF".charAt(high));
				sb.append("0123456789ABCDEF".charAt(low));
			}
			return sb.toString();
		}else{
			return "";
		}
	}

	// The key of the older form: a SHA1PRNG of the "Crypto" provider seeded with the password
	// bytes. Only decrypt uses it, to read the files that form wrote.
	private static byte[] deriveKey(String key) throws NoSuchAlgorithmException, NoSuchProviderException {
		for (Provider p : Security.getProviders()) {
			System.out.println(p.getName());
		}

		byte[] keybytes = key.getBytes();
		KeyGenerator kgen = KeyGenerator.getInstance("AES");
		SecureRandom sctRandom = null;
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1){
			sctRandom = SecureRandom.getInstance("SHA1PRNG", "Crypto");
		}else{
			sctRandom = SecureRandom.getInstance("SHA1PRNG");
		}
		sctRandom.setSeed(keybytes);
		kgen.init(128 , sctRandom);
		return kgen.generateKey().getEncoded();
	}

	// A 128-bit AES key from the password and a salt, by PBKDF2
	private static SecretKeySpec deriveKey(String password, byte[] salt) throws GeneralSecurityException {
		// 10000 iterations of PBKDF2 with HMAC-SHA1 and 128 bits of output; the same password and
		// salt always give the same key, which is how decrypt rebuilds it from the stored salt.
		PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 128);
		return new SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded(), "AES");
	}

	// Writes FORMAT, a random salt, a random IV and the content encrypted in CBC mode
	public static byte[] encrypt(String password, byte[] content) throws GeneralSecurityException {
		// Byte 0 is FORMAT, bytes 1 to 16 are the salt and bytes 17 to 32 are the IV; all are
		// filled randomly before byte 0 is overwritten.
		byte[] head = new byte[33];
		new SecureRandom().nextBytes(head);
		head[0] = FORMAT;
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, deriveKey(password, Arrays.copyOfRange(head, 1, 17)), new IvParameterSpec(head, 17, 16));
		byte[] body = cipher.doFinal(content);
		// copyOf keeps the 33 head bytes and zero-fills the rest, which the ciphertext then
		// overwrites. For example, 5 content bytes pad to one 16-byte block, giving 49 bytes in
		// all.
		byte[] out = Arrays.copyOf(head, 33 + body.length);
		System.arraycopy(body, 0, out, 33, body.length);
		return out;
	}

	public static String decryptHex(String password, String content) throws GeneralSecurityException {
		// Two hex digits make one byte: an odd trailing digit is dropped, and a pair that is not
		// hex throws NumberFormatException.
		byte[] buffer = new byte[content.length()/2];
		for (int i = 0; i < buffer.length; i++) {
			String hex = content.substring(i * 2, i * 2 + 2);
			buffer[i] = (byte) Integer.parseInt(hex, 16);
		}
		return new String(decrypt(password, buffer));
	}

	public static byte[] decrypt(String password, byte[] content) throws GeneralSecurityException {
		// Example: 49 bytes leaves 1 over whole 16-byte blocks, so a first byte equal to FORMAT
		// selects this branch; an older 48-byte file leaves 0 and goes on below.
		if (content.length % 16 == 1 && content[0] == FORMAT) {
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, deriveKey(password, Arrays.copyOfRange(content, 1, 17)), new IvParameterSpec(content, 17, 16));
			return cipher.doFinal(content, 33, content.length - 33);
		}
		// whole blocks: a file of the older form, in ECB mode under the seeded key
		byte[] raw = deriveKey(password);
		SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.DECRYPT_MODE, skeySpec);
		return cipher.doFinal(content);
	}
}
