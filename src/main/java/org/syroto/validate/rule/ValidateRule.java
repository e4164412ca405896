/*
 * Base for all rules: validate runs the subclass check, then stores the subclass error message on
 * failure or an empty string on success, so getMsg reflects only the latest call.
 */
package org.syroto.validate.rule;

/**
 * 验证规则抽象方法
 * 
 */
public abstract class ValidateRule {

	public ValidateRule(String defaultTip) {
		this.defaultTip = defaultTip;
	}

	public boolean validate(String checkstr) {
		boolean valid = validateImpl(checkstr);
		if (valid == false) {
			msg = creatErrorMsg();
		} else {
			msg = "";
		}
		return valid;
	}

	protected abstract String creatErrorMsg();

	protected abstract boolean validateImpl(String checkstr);

	public String getDefaultTip() {
		return defaultTip;
	}

	public void setDefaultTip(String defaultTip) {
		this.defaultTip = defaultTip;
	}

	protected String defaultTip = "";

	public String getMsg() {
		return msg;
	}

	protected String msg;

}
