/*
 * Encrypts bytes with AES/ECB/PKCS5Padding and returns Base64 text. getDefaultAES builds a new
 * instance on each call from the aesKey property of HttpService.propFile.
 */
package com.mirolin.wapic.util;

import com.mirolin.wapic.http.HttpService;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密工具类(AES/ECB/PKCS5Padding)
 * 
 */
public class AES {

	private SecretKeySpec key;

	private AES(String key) {
		// Key bytes use the platform charset, and cipher.init rejects any length other than 16, 24
		// or 32 bytes.
		this.key = new SecretKeySpec(key.getBytes(), "AES");
	}

	/**
	 * 取配置文件中aesKey对应的AES
	 * @return
	 */
	public static AES getDefaultAES() {
		return new AES(PropertiesReader.getProperty(HttpService.propFile, "aesKey"));
	}

	/**
	 * 加密
	 * @param data 明文字节
	 * @return 密文的Base64文本
	 * @throws GeneralSecurityException
	 */
	public String encrypt(byte[] data) throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, key);
		return Base64.encode(cipher.doFinal(data));
	}
}
