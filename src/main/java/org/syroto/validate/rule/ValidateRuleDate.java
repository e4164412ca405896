/*
 * Rule that accepts a date written as year, month and day separated by dashes, slashes or dots.
 * The first separator found, checked in the order dash, slash, dot, picks one of three strict
 * formats, and the whole string must be consumed.
 */
package org.syroto.validate.rule;

import java.text.ParseException;
import java.text.ParsePosition;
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

    /**
     * The three formats are shared by all instances and made non-lenient once in the static block.
     */
    private static final SimpleDateFormat slashFormat = new SimpleDateFormat(
            "yyyy/MM/dd");
    private static final SimpleDateFormat dashFormat = new SimpleDateFormat(
            "yyyy-MM-dd");
    private static final SimpleDateFormat dotFormat = new SimpleDateFormat(
            "yyyy.MM.dd");

    static {
        // 不接受13月、45日这样的日期
        slashFormat.setLenient(false);
        dashFormat.setLenient(false);
        dotFormat.setLenient(false);
    }

    @Override
    protected boolean validateImpl(String checkstr) {
        boolean convertSuccess = true;
        // 指定日期格式为四位年/两位月份/两位日期，注意yyyy-MM-dd中，
        // MM是月份，mm是分钟；整串都须解析完，没有分隔符或尾部有多余字符都算格式不对
        ParsePosition position = new ParsePosition(0);
        try {
            if (checkstr.indexOf("-") != -1) {
                // parse with a ParsePosition reports failure through the position instead of
                // throwing, so the only ParseException is the one raised below.
                dashFormat.parse(checkstr, position);
            } else if (checkstr.indexOf("/") != -1) {
                slashFormat.parse(checkstr, position);
            } else if (checkstr.indexOf(".") != -1) {
                dotFormat.parse(checkstr, position);
            }
            // A value without any of the three separators is never parsed and fails here, as does
            // a date followed by extra characters.
            if (position.getIndex() != checkstr.length()) {
                throw new ParseException(checkstr, position.getErrorIndex());
            }
        } catch (ParseException e) {
            // 如果throw java.text.ParseException，就说明格式不对
            convertSuccess = false;
        }
        return convertSuccess;
    }

}
