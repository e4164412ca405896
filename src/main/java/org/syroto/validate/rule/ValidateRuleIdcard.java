/*
 * Accepts a 15-digit or an 18-character identity card number, matched as the whole string.
 */
package org.syroto.validate.rule;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * 验证身份证号码的规则
 */
public class ValidateRuleIdcard extends ValidateRule {

    public ValidateRuleIdcard() {
        super("身份证号码格式错误");
    }

    @Override
    protected String creatErrorMsg() {
        return defaultTip;
    }

    @Override
    protected boolean validateImpl(String checkstr) {
        // Only the 18th character may be X, and only in upper case; 16 digits fail.
        Pattern p = Pattern.compile("\\d{15}|\\d{17}[0-9X]");
        Matcher m = p.matcher(checkstr);
        return m.matches();
    }

}
