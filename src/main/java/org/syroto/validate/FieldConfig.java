package org.syroto.validate;

import java.util.List;

import org.syroto.validate.rule.ValidateRule;

/**
 * 一个导入数据行的定义类。主要是配置该列的名称（必须）、校验规则列表(可选)、对应导入数据的数组下标(可选)，用于辅助<code>CommonValidate</code>类来定义校验。
 * <li>{@link #fieldName}</li>
 * <li>{@link #valiList} </li>
 * <li>{@link #indexForList} </li>
 * 
 */
public class FieldConfig {

	/**
	 * 该列数据对应数组的索引，如果为负数,或不调用{@link #setIndexForList(int)}则为列号的位置<br>
	 * 通过 {@link #setIndexForList(int)}来设置，{@link #getIndexForList()}来获取
	 */
	private int indexForList = -1;
	/**
	 * 该列的字段名称(内部名称)。<br>
	 * 比如有个用户账号一列，对应User的属性accountName，那么这里的fieldName就是accountName;
	 */
	public String fieldName;

	/**
	 * 该列的显示名称。
	 */
	public String fieldNameCN = "";

	/**
	 * 一个校验规则列表，按list的顺序依次校验，全部通过才算校验成功。
	 */
	public List<ValidateRule> valiList;

	/**
	 * 设置该列数据在list中的下标，负数将被忽略。
	 * 
	 * @param index
	 */
	public void setIndexForList(int index) {
		if (index < 0) {
			return;
		}
		indexForList = index;
	}

	/**
	 * 获取当前模版中该列对应的数据 在list里的程序索引<br>
	 * 与{@link #setIndexForList(int)}对应。<br>
	 * 用法参考{@link #setIndexForList(int)}的说明；
	 * 
	 * @return
	 */
	public int getIndexForList() {
		return indexForList;
	}

	/**
	 * 构造一个FieldConfig
	 * 
	 * @param name
	 *            fieldName的值
	 * @param valiList
	 *            valiList的值
	 */
	public FieldConfig(String name, List<ValidateRule> valiList) {

		this.fieldName = name;

		this.valiList = valiList;
	}

	/**
	 * 构造一个FieldConfig
	 * 
	 * @param name
	 *            fieldName的值
	 */
	public FieldConfig(String name) {
		this.fieldName = name;
		this.valiList = null;
	}

}
