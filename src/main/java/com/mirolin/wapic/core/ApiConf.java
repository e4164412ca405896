package com.mirolin.wapic.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * APIservice 注解
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD})
public @interface ApiConf {
	/**
	 * URL地址
	 * @return
	 */
	String url();
	
	/**
	 * 业务枚举
	 * @return
	 */
	String buzType();

}
