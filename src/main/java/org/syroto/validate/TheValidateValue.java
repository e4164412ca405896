package org.syroto.validate;

/**
 * 一行数据中要校验的一个值。
 * 
 */
public class TheValidateValue {

	/**
	 * 读取到的值
	 */
	private String value;

	/**
	 * 构造一个TheValidateValue
	 * 
	 * @param value
	 *            读取到的值
	 */
	public TheValidateValue(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
