/*
 * Base for length rules, holding the character limit valiValue that subclasses compare against and
 * put into messages.
 */
package org.syroto.validate.rule;

/**
 * 字符长度验证类
 * 
 * 
 */
public abstract class ValidateRuleLength extends ValidateRule {
	protected int valiValue;

	public int getValiValue() {
		return valiValue;
	}

	public void setValiValue(int valiValue) {
		this.valiValue = valiValue;
	}

	public ValidateRuleLength(String s, int valiValue) {
		super(s);
		this.valiValue = valiValue;
	}

}
