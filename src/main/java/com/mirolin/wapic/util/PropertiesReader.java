/*
 * Reads classpath properties files through the context class loader, or the system loader when
 * none is set, and caches each by filename for later lookups.
 */
package com.mirolin.wapic.util;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class PropertiesReader {
	private static Map<String, Properties> mapProperties = new HashMap<String, Properties>();
	/***
	 * 根据文件名称，取属性对象，如果有先从缓存中取
	 */
	private static Properties getPropertiesByName(String filename) {

		Properties properties = mapProperties.get(filename);

		if (properties != null) {
			return properties;
		}

		properties = new Properties();

		ClassLoader classLoader = Thread.currentThread()
				.getContextClassLoader();

		if (classLoader == null) {
			classLoader = ClassLoader.getSystemClassLoader();
		}

		// 获取资源文件的数据流
		InputStream inputStream = classLoader.getResourceAsStream(filename);

		// A missing resource gives a null stream, so load throws and the exception is ignored; the
		// empty Properties is still cached, so later lookups return null without retrying.
		try {
			properties.load(inputStream);
			inputStream.close();
		} catch (Exception e) {
		}

		// 放到缓存中去
		mapProperties.put(filename, properties);
		return properties;
	}

	/***
	 *根据文件名称和key 取此配置文件中某一个key的属性
	 * @param filename    文件路径名
	 * @param propertyKey key
	 * @return 相应key的值
	 * */
	public static String getProperty(String filename, String propertyKey) {

		return getPropertiesByName(filename).getProperty(propertyKey);
	}
	/***
	 *根据文件名称取此配置文件的属性对象
	 * @param filename    文件路径名
	 * @return 相应文件的属性对象
	 * */
	public static Properties getProperty(String filename) {

		return getPropertiesByName(filename);
	}
}
