/*
 * Pairs a length-rule type with its int argument for ApiFieldVal.validateLength.
 */
package com.mirolin.wapic.core;

import org.syroto.validate.ValidateRuleLengthType;

public @interface ValidateRuleLengthAnnotation {
	/**
	 * 校验类型
	 * @return
	 */
	ValidateRuleLengthType type();
	
	/**
	 * 校验信息
	 * @return
	 */
	int value();
}
