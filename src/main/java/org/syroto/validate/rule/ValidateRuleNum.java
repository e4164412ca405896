/*
 * Passes only when the whole value consists of ASCII digits, e.g. 123 passes while -1, 1.5 or 12a
 * fail; the pattern is compiled on every call.
 */
package org.syroto.validate.rule;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 读取到的对应值验证是否为数字
 * 
 * 
 * 
 */
public class ValidateRuleNum extends ValidateRule {

    public ValidateRuleNum() {
        super("");
    }

    @Override
    protected String creatErrorMsg() {
        return defaultTip;
    }

    @Override
    protected boolean validateImpl(String checkstr) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(checkstr);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

}
