/*
 * Validates one parsed row of imported values against a list of FieldConfig entries and, when
 * every rule passes, copies the values into a new instance of the requested class. A row arrives
 * either as a positional list (listToObject) or as a map keyed by field name (mapToObject). Each
 * configured rule is run, every failure is reported to the registered listeners, and any failure
 * makes the call return null. Passing rows go to an analysisModel overload, which builds a Map
 * when the target is the Map interface or a Map class, and otherwise finds each field by
 * reflection and calls its public setter. The listener list is the only state kept between calls.
 */
package org.syroto.validate;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.syroto.validate.rule.ValidateRule;

/**
 * 该类包含了一些常用的方法 用于把解析到的内容放置到一个泛型中。
 * 
 * 
 */
public class CommonValidate {
	/**
	 * RuleErrorListener的listener列表
	 */
	private List<RuleErrorListener> errorlisteners = new ArrayList<RuleErrorListener>();

	/**
	 * 向监听列表添加一个监听器
	 * 
	 * @param listener
	 */
	public void addRuleErrorListener(RuleErrorListener listener) {
		// Listeners are kept and notified in registration order; adding the same listener twice
		// makes it receive each error twice.
		errorlisteners.add(listener);
	}

	/**
	 * 从监听列表删除一个监听器
	 * 
	 * @param listener
	 */
	public void deleteRuleErrorListener(RuleErrorListener listener) {
		// Removes only the first entry equal to the listener; a listener that was never added is
		// ignored.
		errorlisteners.remove(listener);
	}

	/**
	 * 将读取到的一行数据 映射到泛型中。
	 * 
	 * @param model
	 *            要处理的一组数据
	 * @param configlist
	 *            模版规则
	 * @param classname
	 *            模版类型
	 * @return 处理后的泛型对象
	 * @throws Exception
	 */
	public <T> T listToObject(List<TheValidateValue> model, List<FieldConfig> configlist, Class<T> classname,
			int rowindex) throws Exception {
		// index is the config's position and advances for every config, including those without
		// rules, so it stays the default column for each config.
		int index = 0;
		boolean pass = true;
		if (configlist != null) {
			for (FieldConfig conf : configlist) {
				if (conf.valiList == null) {
					index++;
					continue;
				}
				String checkstr = null;
				// An explicit indexForList wins over the position, e.g. the third config checks
				// column 2, or column 5 if its indexForList is 5.
				if (conf.getIndexForList() != -1) {
					checkstr = model.get(conf.getIndexForList()).getValue();
				} else {
					checkstr = model.get(index).getValue();

				}

				// Every rule runs even after a failure, so all errors of the row reach the
				// listeners; getMsg must be read right after validate because validate sets the
				// message.
				for (ValidateRule rule : conf.valiList) {
					boolean validate = rule.validate(checkstr);
					if (!validate) {
						String msg = rule.getMsg();
						for (RuleErrorListener listener : errorlisteners) {
							listener.catchError(conf, model.get(conf.getIndexForList() != -1 ? conf.getIndexForList() : index), msg);
						}
					}
					// pass ends false if any single rule of any config failed.
					pass &= validate;
				}
				index++;
			}
		}
		// On failure no object is built; the listeners already received the details.
		if (!pass) {
			return null;
		}
		return analysisModel(model, classname, configlist);

	}

	/**
	 * 将读取到的一行以map方式保存的数据 映射到泛型中。
	 * 
	 * @param model
	 * @param configlist
	 * @param classname
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public <T> T mapToObject(Map<String, TheValidateValue> model, List<FieldConfig> configlist, Class<T> classname)
			throws Exception {
		boolean pass = true;
		if (configlist != null) {
			for (FieldConfig conf : configlist) {
				if (conf.valiList == null) {
					continue;
				}
				// Values are looked up by fieldName, so the row map must hold an entry for every
				// field that has rules.
				String checkstr = model.get(conf.fieldName).getValue();
				for (ValidateRule rule : conf.valiList) {
					boolean validate = rule.validate(checkstr);
					if (!validate) {
						String msg = rule.getMsg();
						for (RuleErrorListener listener : errorlisteners) {
							listener.catchError(conf, model.get(conf.fieldName), msg);
						}
					}
					pass &= validate;
				}
			}
		}
		if (!pass) {
			return null;
		}
		// The map overload copies every entry of the row, including keys that have no FieldConfig.
		return (T) analysisModel(model, classname);
	}

	@SuppressWarnings("unchecked")
	private final <T> T analysisModel(Map<String, TheValidateValue> model, Class<T> classname) throws Exception {
		// Only an interface whose simple name is Map is supported; it gets a LinkedHashMap in the
		// row's iteration order, and any other interface yields null.
		if (classname.isInterface()) {

			if (classname.getSimpleName().equals("Map")) {
				Map<String, Object> mapcache = new LinkedHashMap<String, Object>();

				Set<Entry<String, TheValidateValue>> entrys = model.entrySet();
				Iterator<Entry<String, TheValidateValue>> iterator = entrys.iterator();
				while (iterator.hasNext()) {
					Entry<String, TheValidateValue> entry = iterator.next();
					mapcache.put(entry.getKey(), entry.getValue().getValue());
				}
				return (T) mapcache;
			}

			return null;
		}
		// newInstance requires an accessible no-argument constructor.
		T t = classname.newInstance();
		Field field = null;
		Object value = null;
		// 如果是map
		if (t instanceof Map) {

			Set<Entry<String, TheValidateValue>> entrys = model.entrySet();
			Iterator<Entry<String, TheValidateValue>> iterator = entrys.iterator();
			while (iterator.hasNext()) {
				Entry<String, TheValidateValue> entry = iterator.next();
				((Map<String, Object>) t).put(entry.getKey(), entry.getValue().getValue());
			}
			return t;
		}
		// Each key is taken as a field name; the field is looked up only for its type, and the
		// value is set through the public setter, e.g. key accountName calls setAccountName with
		// the field's type.
		Set<Entry<String, TheValidateValue>> entrys = model.entrySet();
		for (Iterator<Entry<String, TheValidateValue>> iterator = entrys.iterator(); iterator.hasNext();) {
			Entry<String, TheValidateValue> entry = iterator.next();
			value = entry.getValue().getValue();
			String key = entry.getKey();

			field = getAccessibleField(t, key);
			Class<?> fieldType = field.getType();
			// Non-String fields get the raw string passed through ConverString.asType with the
			// field's type.
			if (!fieldType.equals(String.class)) {
				value = ConverString.asType(fieldType, value);
			}
			Method method = t.getClass().getMethod("set" + firstToBig(key), fieldType);
			method.invoke(t, value);
		}

		return t;
	}

	@SuppressWarnings("unchecked")
	private final <T> T analysisModel(List<TheValidateValue> model, Class<T> classname, List<FieldConfig> configlist)
			throws Exception {
		if (classname.isInterface()) {
			// 目前支持Map
			if (classname.getSimpleName().equals("Map")) {
				return (T) analysisMap(model, configlist);
			}

			return null;
		}
		T t = classname.newInstance();
		// 如果是map
		if (t instanceof Map) {
			return (T) analysisMap((Map<Object, Object>) t, model, configlist);
		}

		FieldConfig conf = null;
		Field field = null;
		Object value = null;
		// Config position i doubles as the default column, matching the index listToObject used
		// during validation.
		for (int i = 0; i < configlist.size(); i++) {
			conf = configlist.get(i);
			field = getAccessibleField(t, conf.fieldName);
			Class<?> fieldType = field.getType();
			value = model.get(i);
			if (conf.getIndexForList() != -1) {
				value = model.get(conf.getIndexForList()).getValue();
			} else {
				value = model.get(i).getValue();
			}
			if (!fieldType.equals(String.class)) {
				value = ConverString.asType(fieldType, value);
			}
			Method method = t.getClass().getMethod("set" + firstToBig(conf.fieldName), fieldType);
			method.invoke(t, value);
		}
		return t;
	}

	/**
	 * Builds a LinkedHashMap keyed by fieldName in config order, holding the raw strings.
	 */
	private final Map<Object, Object> analysisMap(List<TheValidateValue> model, List<FieldConfig> configlist) {
		FieldConfig conf = null;
		Object value = null;
		Map<Object, Object> result = new LinkedHashMap<Object, Object>();
		for (int i = 0; i < configlist.size(); i++) {
			conf = configlist.get(i);

			value = model.get(i);
			if (conf.getIndexForList() != -1) {
				value = model.get(conf.getIndexForList()).getValue();
			} else {
				value = model.get(i).getValue();
			}
			result.put(conf.fieldName, value);
		}
		return result;
	}

	/**
	 * Same filling as the other analysisMap, but into the map the caller instantiated, which is
	 * returned.
	 */
	private final Map<Object, Object> analysisMap(Map<Object, Object> map, List<TheValidateValue> model,
			List<FieldConfig> configlist) {
		FieldConfig conf = null;
		Object value = null;
		for (int i = 0; i < configlist.size(); i++) {
			conf = configlist.get(i);

			value = model.get(i);
			if (conf.getIndexForList() != -1) {
				value = model.get(conf.getIndexForList()).getValue();
			} else {
				value = model.get(i).getValue();
			}
			map.put(conf.fieldName, value);
		}
		return map;
	}

	/**
	 * 循环向上转型, 获取对象的 DeclaredField
	 * 
	 * @param obj
	 *            : 子类对象
	 * @param fieldName
	 *            : 父类中的属性名
	 * @return 父类中的属性对象
	 */
	private Field getAccessibleField(Object obj, String fieldName) {
		Field field = null;
		Class<?> superClass = null;
		// Accepts a Class or an instance and walks up the superclasses, stopping before Object, so
		// private fields of parents are found and made accessible; null when no class declares the
		// name.
		if (obj instanceof Class<?>) {
			superClass = (Class<?>) obj;
		} else {
			superClass = obj.getClass();
		}
		while (superClass != Object.class) {
			try {
				field = superClass.getDeclaredField(fieldName);
				field.setAccessible(true);
				return field;
			} catch (NoSuchFieldException e) {
				// 当前类中没有该属性，继续到父类中查找
			}
			superClass = superClass.getSuperclass();
		}
		return null;
	}

	/**
	 * 首字母转大写
	 * 
	 * @param str
	 * @return
	 */
	public final String firstToBig(String str) {
		// Only the first character is upper-cased, e.g. accountName becomes AccountName; the
		// string must be non-empty.
		String firstStr = String.valueOf(str.charAt(0)).toUpperCase();
		return firstStr + str.substring(1);
	}
}
