/*
 * Logs the called class, the method name, and each argument's runtime class with its Gson JSON
 * through LogUtil, then returns true so the call proceeds.
 */
package com.mirolin.wapic.filter;

import com.mirolin.wapic.util.JsonUtil;
import com.mirolin.wapic.util.LogUtil;

import java.lang.reflect.Method;

public class ApiLogFilter extends APIPostFilter {

	@Override
	public boolean doFilter(Class<?> clas, Object proxy, Method method,
			Object[] args) {
		// A null element in args is logged as [null]null.
		String log ="class:"+clas.getName()+";method:"+method.getName()+";\r\n";
		if(args != null){
			log += "params:\r\n";
			for (Object param : args) {
				log += "["+(param == null ? null : param.getClass().getName())+"]";
				log += JsonUtil.getGson().toJson(param)+"\r\n";
			}
		}
		LogUtil.printMsg(log);
		return true;
	}

	@Override
	public String getErrorMsg() {
		// Empty because doFilter has no failure path to report.
		return "";
	}
}
