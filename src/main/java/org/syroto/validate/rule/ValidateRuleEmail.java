/*
 * Checks an email address against a whole-string regex; the error text is the default tip passed
 * to ValidateRule.
 */
package org.syroto.validate.rule;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * 验证电子邮箱的规则
 */
public class ValidateRuleEmail extends ValidateRule {

    public ValidateRuleEmail() {
        super("电子邮箱格式错误");
    }

    @Override
    protected String creatErrorMsg() {
        return defaultTip;
    }

    @Override
    protected boolean validateImpl(String checkstr) {
        Pattern p = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+");
        Matcher m = p.matcher(checkstr);
        return m.matches();
    }

}
