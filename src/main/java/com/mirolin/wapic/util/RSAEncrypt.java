/*
 * Loads a Base64 PKCS#8 RSA private key and encrypts bytes with it under RSA/ECB/PKCS1Padding, so
 * the matching public key decrypts them. Both methods turn checked failures into unchecked
 * exceptions.
 */
package com.mirolin.wapic.util;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA签名工具类
 * 
 */
public class RSAEncrypt {

	/**
	 * 读取私钥
	 * @param privateKeyStr Base64编码的PKCS#8 RSA私钥
	 * @return 私钥
	 */
	public static PrivateKey loadPrivateKey(String privateKeyStr) {
		try {
			// The MIME decoder skips line breaks and other non-Base64 characters, so a key pasted
			// across lines still decodes; bad Base64 and bad key data both surface as
			// IllegalArgumentException.
			byte[] keyBytes = java.util.Base64.getMimeDecoder().decode(privateKeyStr.trim());
			return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			throw new IllegalArgumentException("RSA私钥读取失败", e);
		}
	}

	/**
	 * 用私钥加密(RSA/ECB/PKCS1Padding)，服务端用公钥解密
	 * @param privateKey 私钥
	 * @param data 要加密的字节
	 * @return 密文
	 */
	public static byte[] encryptPrivateSignature(PrivateKey privateKey, byte[] data) {
		try {
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, privateKey);
			return cipher.doFinal(data);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException("RSA私钥加密失败", e);
		}
	}
}
