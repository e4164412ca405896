/*
 * Rule that passes when its pattern is found anywhere in the value; the pattern is compiled on
 * every call, and failures report the default tip.
 */
package org.syroto.validate.rule;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * 验证中文的规则
 */
public class ValidateRuleCN extends ValidateRule {

    public ValidateRuleCN() {
        super("");
    }

    @Override
    protected String creatErrorMsg() {
        return defaultTip;
    }

    @Override
    protected boolean validateImpl(String checkstr) {
        Pattern p = Pattern.compile("");
        Matcher m = p.matcher(checkstr);
        if (m.find()) {
            return true;
        }
        return false;
    }

}
