/*
 * Passes when the value has at least valiValue characters (default 6); e.g. abc fails with the
 * limit 6, and {1} in the tip becomes 6.
 */
package org.syroto.validate.rule;

/**
 * 字符最小长度验证规则
 * 
 * 
 */
public class ValidateRuleLengthMin extends ValidateRuleLength {

    public ValidateRuleLengthMin() {

        super("不能少于{1}个字符", 6);

    }

    @Override
    protected String creatErrorMsg() {

        return defaultTip.replace("{1}", valiValue + "");

    }

    @Override
    protected boolean validateImpl(String checkstr) {
        return checkstr.length() >= valiValue;
    }

}
