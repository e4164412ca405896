/*
 * Converts a validated string into a field's Java type: primitive or boxed numbers and booleans,
 * BigDecimal, and Date in one of three separator styles. Null or empty input gives null, and any
 * other type gets the value back unchanged.
 */
package org.syroto.validate;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 把校验后的字符串转换为字段的类型。
 * 
 */
public class ConverString {

	/**
	 * 把值转换为指定类型，null或空串返回null；不支持的类型原样返回。
	 * 
	 * @param type
	 *            字段类型
	 * @param value
	 *            要转换的值
	 * @return 转换后的值
	 * @throws ParseException
	 *             日期格式错误
	 */
	public static Object asType(Class<?> type, Object value) throws ParseException {
		// Emptiness is tested before trimming, so " " gets through and then fails in
		// Integer.valueOf with NumberFormatException.
		if (value == null || value.toString().equals("")) {
			return null;
		}
		String str = value.toString().trim();
		if (type == int.class || type == Integer.class) {
			return Integer.valueOf(str);
		} else if (type == long.class || type == Long.class) {
			return Long.valueOf(str);
		} else if (type == short.class || type == Short.class) {
			return Short.valueOf(str);
		} else if (type == float.class || type == Float.class) {
			return Float.valueOf(str);
		} else if (type == double.class || type == Double.class) {
			return Double.valueOf(str);
		} else if (type == boolean.class || type == Boolean.class) {
			return Boolean.valueOf(str);
		} else if (type == BigDecimal.class) {
			return new BigDecimal(str);
		} else if (type == Date.class) {
			// 与ValidateRuleDate相同的三种格式
			if (str.indexOf("-") != -1) {
				return new SimpleDateFormat("yyyy-MM-dd").parse(str);
			} else if (str.indexOf("/") != -1) {
				return new SimpleDateFormat("yyyy/MM/dd").parse(str);
			}
			return new SimpleDateFormat("yyyy.MM.dd").parse(str);
		}
		return value;
	}
}
