/*
 * Passes when the value has at most valiValue characters (default 50); the message replaces {1}
 * with the limit.
 */
package org.syroto.validate.rule;

/**
 * 字符最大长度验证规则
 * 
 * 
 */
public class ValidateRuleLengthMax extends ValidateRuleLength {

	public ValidateRuleLengthMax() {
		super("超出限定长度({1})", 50);
	}

	@Override
	protected String creatErrorMsg() {
		return defaultTip.replace("{1}", valiValue + "");
	}

	@Override
	protected boolean validateImpl(String checkstr) {
		return checkstr.length() <= valiValue;
	}


}
