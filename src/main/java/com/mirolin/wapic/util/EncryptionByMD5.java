/*
 * Hashes bytes with MD5 and returns lowercase hex; a missing MD5 provider becomes an unchecked
 * IllegalStateException.
 */
package com.mirolin.wapic.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5摘要工具类
 * 
 */
public class EncryptionByMD5 {

	/**
	 * 取MD5摘要
	 * @param data 字节
	 * @return 32位小写十六进制字符串
	 */
	public static String getMD5(byte[] data) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(data);
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Each byte becomes exactly two digits, e.g. 0x05 as 05, giving 32 characters for
				// the 16-byte digest.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
