package org.syroto.validate.rule;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 验证是否为一个日期
 * 
 * 
 */
public class ValidateRuleDate extends ValidateRule {

    public ValidateRuleDate() {
        super("日期格式错误");
    }

    @Override
    protected String creatErrorMsg() {
        return defaultTip;
    }

    private static final SimpleDateFormat format1 = new SimpleDateFormat(
            "yyyy/MM/dd");
    private static final SimpleDateFormat format2 = new SimpleDateFormat(
            "yyyy-MM-dd");
    private static final SimpleDateFormat format3 = new SimpleDateFormat(
            "yyyy.MM.dd");

    @Override
    protected boolean validateImpl(String checkstr) {
        boolean convertSuccess = true;
        // 指定日期格式为四位年/两位月份/两位日期，注意yyyy-MM-dd中，
        // MM是月份，mm是分钟
        try {
            if (checkstr.indexOf("-") != -1) {
                format2.parse(checkstr);
            } else if (checkstr.indexOf("/") != -1) {
                format1.parse(checkstr);
            } else if (checkstr.indexOf(".") != -1) {
                format3.parse(checkstr);
            }
        } catch (ParseException e) {
            // 如果throw java.text.ParseException，就说明格式不对
            convertSuccess = false;
        }
        return convertSuccess;
    }

}
