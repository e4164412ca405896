package com.mirolin.wapic.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.syroto.validate.ValidateRuleLengthType;
import org.syroto.validate.ValidateRuleType;

/**
 * API检验注解
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD})
public @interface ApiFieldVal {
	/**
	 * 字段校验
	 * @return
	 */
	org.syroto.validate.ValidateRuleType[] validate() default ValidateRuleType.NOT_NULL;
	
	/**
	 * 字段长度校验
	 * @return
	 */
	ValidateRuleLengthAnnotation[] validateLength() default @ValidateRuleLengthAnnotation(type=ValidateRuleLengthType.DEFAULT_NULL,value=0);

}
