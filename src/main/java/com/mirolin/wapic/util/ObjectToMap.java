/*
 * Copies an object's non-static fields into a map of field name to toString value, walking from
 * its class up to, but not including, Object.
 */
package com.mirolin.wapic.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * 对象转Map工具类
 * 
 */
public class ObjectToMap {

	/**
	 * 取对象所有非静态字段(含父类字段)的值，转为字符串放入Map；值为null的字段不放入
	 * @param obj 对象
	 * @return 字段名与值的Map，子类字段覆盖父类同名字段
	 * @throws IllegalAccessException
	 */
	public static Map<String, String> objToMap(Object obj) throws IllegalAccessException {
		Map<String, String> map = new HashMap<String, String>();
		for (Class<?> clas = obj.getClass(); clas != null && clas != Object.class; clas = clas.getSuperclass()) {
			for (Field field : clas.getDeclaredFields()) {
				// Subclasses are visited first, so their non-null values win; a null subclass
				// field leaves the name free for a same-named parent field.
				if (Modifier.isStatic(field.getModifiers()) || map.containsKey(field.getName())) {
					continue;
				}
				field.setAccessible(true);
				Object value = field.get(obj);
				if (value != null) {
					map.put(field.getName(), value.toString());
				}
			}
		}
		return map;
	}
}
