/*
 * Map iteration helpers: foreach hands each key and its looked-up value to a ForeachAction, whose
 * implementations here set connection request headers or join the pairs into a query string.
 */
package com.mirolin.wapic.util;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

/**
 * MapUtil工具类
 * 
 */
public class MapUtil {

	/**
	 * 数据字段添加到请求头部
	 */
	public static class HttpURLConnectionSetValueAction implements
			ForeachAction<String, String> {
		private HttpURLConnection conn;

		public HttpURLConnectionSetValueAction(final HttpURLConnection conn) {
			this.conn = conn;
		}

		public void action(String key, String value) {
			this.conn.setRequestProperty(key, value);
		}

	}

	/**
	 * 遍历Map串成拼
	 */
	public static class StringPushAction implements ForeachAction<String, String> {

		boolean encode = false;
		
		public StringPushAction(final boolean needEncode) {
			this.encode = needEncode;
		}
		
		StringBuilder paramsb = new StringBuilder();

		/**
		 * Values, not keys, are URL-encoded as UTF-8 when enabled, so x y becomes x+y; a null
		 * value yields key= with nothing after the equals sign.
		 */
		public void action(String key, String value) {
			if (encode && value != null) {
				try {
					value = URLEncoder.encode(value, "utf-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
			if (value != null) {
				paramsb.append(key).append("=").append(value).append("&");
			} else {
				paramsb.append(key).append("=").append("&");
			}
		}

		/**
		 * Drops the trailing & and clears the buffer, so the same action can be reused for another
		 * map.
		 */
		public String getString(){
			if(paramsb.length()!=0){
				paramsb.deleteCharAt(paramsb.length() - 1);
			}
			String res=paramsb.toString();
			paramsb.delete(0, paramsb.length());
			return res;
		}
	}
	
	/**
	 * 遍历map中每个元素，都回调实现类的方法
	 */
	public static final <T, E> void foreach(Map<T, E>map, ForeachAction<T, E> action) {
		
		
		Iterator<T> paramKeys = map.keySet().iterator();
		while (paramKeys.hasNext()) {
			T key = paramKeys.next();
			E value = map.get(key);
			action.action(key, value);
		}
	}
	
	
}
