package org.syroto.validate;

/**
 * 一个校验规则的监听器类。

 */
public interface RuleErrorListener {

	/**
	 * 一个校验结果的监听器方法。
	 * <li>类型<code>FieldConfig</code>,校验出错的字段。</li>
	 * <li>类型<code>TheValidateValue</code>,要校验的值。</li>
	 * <li>类型<code>String</code>,返回的错误信息。</li>
	 * @param field 要校验的字段。
	 * @param obj 要校验的值。
	 * @param msg 返回的错误信息。
	 */
	void catchError(FieldConfig field, TheValidateValue obj, String msg);

}
