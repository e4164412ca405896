/*
 * Rule that passes only when its pattern matches the entire value, unlike the CN rule's search;
 * failures report the default tip.
 */
package org.syroto.validate.rule;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * 验证英文的规则
 */
public class ValidateRuleEN extends ValidateRule {

    public ValidateRuleEN() {
        super("含有非英文字符");
    }

    @Override
    protected String creatErrorMsg() {
        return defaultTip;
    }

    @Override
    protected boolean validateImpl(String checkstr) {
        Pattern p = Pattern.compile("");
        Matcher m = p.matcher(checkstr);
        return m.matches();
    }

}
