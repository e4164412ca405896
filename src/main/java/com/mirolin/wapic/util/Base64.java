package com.mirolin.wapic.util;

/**
 * Base64编码工具类
 * 
 */
public class Base64 {

	/**
	 * 标准Base64编码
	 * @param data 字节
	 * @return Base64文本
	 */
	public static String encode(byte[] data) {
		return java.util.Base64.getEncoder().encodeToString(data);
	}
}
