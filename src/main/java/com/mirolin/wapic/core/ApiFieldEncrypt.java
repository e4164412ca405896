/*
 * Marks a field whose String value the encrypt filter replaces with its encrypted form, using the
 * scheme named by encryptType.
 */
package com.mirolin.wapic.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * API客户端字段加密注解
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD})
public @interface ApiFieldEncrypt {
	/**
	 * 加密方式
	 * @return
	 */
	String encryptType() default EncryptType.AES;

	
	// Holds the encryptType values that the filter compares with equals.
	public class EncryptType{
		/**
		 *AES加密方式 
		 */
		public final static String AES = "AES";
	}
}
