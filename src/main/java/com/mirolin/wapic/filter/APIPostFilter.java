package com.mirolin.wapic.filter;

import com.mirolin.wapic.proxy.WebAPIServiceFactory;

import java.lang.reflect.Method;

/**
 * API过滤器基类
 * 
 */
public abstract class APIPostFilter{
	/**
	 * Every subclass instance registers itself with the factory on construction, so creating a
	 * filter is enough to activate it.
	 */
	public APIPostFilter(){
		WebAPIServiceFactory.regeditFilter(this);
	}
	/**
	 * 执行过滤器
	 * @param clas
	 * @param proxy
	 * @param method
	 * @param args
	 * @return 是否执行后续流程
	 */
	public abstract boolean doFilter(Class<?> clas, Object proxy,
			Method method, Object[] args);
	/**
	 * 返回过滤器的错误信息
	 * @return
	 */
	public abstract String getErrorMsg();
}
