package com.fenvevo.crypto;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AesUtil {

	public static String encryptHex(String password, String content) throws InvalidKeyException, NoSuchAlgorithmException,
			NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		byte[] encrypted = encrypt(password, content.getBytes());
		if (encrypted != null) {
			StringBuffer sb = new StringBuffer(encrypted.length * 2);
			for (int i = 0; i < encrypted.length; i++){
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

	// Derives a 128-bit AES key from a SHA1PRNG seeded with the password bytes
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
		SecretKey k = kgen.generateKey();

		return k.getEncoded();
	}

	public static byte[] encrypt(String password, byte[] content) throws InvalidKeyException, NoSuchAlgorithmException,
			NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		byte[] keyRaw = deriveKey(password);
		SecretKeySpec skeySpec = new SecretKeySpec(keyRaw, "AES");
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
		return cipher.doFinal(content);
	}

	public static String decryptHex(String password, String content) throws InvalidKeyException, NoSuchAlgorithmException,
			NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		byte[] buffer = new byte[content.length()/2];
		for (int i = 0; i < buffer.length; i++) {
			String hex = content.substring(i * 2, i * 2 + 2);
			buffer[i] = Integer.valueOf(hex, 16).byteValue();
		}
		byte[] decrypted = decrypt(password, buffer);
		return new String(decrypted);
	}

	public static byte[] decrypt(String password, byte[] content) throws InvalidKeyException, NoSuchAlgorithmException,
			NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

		byte[] raw = deriveKey(password);
		SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.DECRYPT_MODE, skeySpec);
		return cipher.doFinal(content);
	}
}
