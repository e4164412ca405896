/*
 * Accepts a dotted IPv4 address whose four parts each lie between 0 and 255.
 */
package org.syroto.validate.rule;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * 验证IP地址的规则
 */
public class ValidateRuleIp extends ValidateRule {

    public ValidateRuleIp() {
        super("IP地址格式错误");
    }

    @Override
    protected String creatErrorMsg() {
        return defaultTip;
    }

    @Override
    protected boolean validateImpl(String checkstr) {
        Pattern p = Pattern.compile("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");
        Matcher m = p.matcher(checkstr);
        return m.matches();
    }

}
