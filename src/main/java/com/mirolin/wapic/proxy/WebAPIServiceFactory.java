/*
 * Turns service interfaces extending BaseService into dynamic proxies whose calls become HTTP
 * requests. Each call runs every registered filter, resolves the URL from the method's ApiConf,
 * flattens the first argument into a string map, signs selected fields into headers and hands them
 * to the configured HttpService. One singleton, built in the static block, holds that HttpService
 * for all proxies, and the filter list is static and shared as well.
 */
package com.mirolin.wapic.proxy;

import com.mirolin.wapic.core.ApiConf;
import com.mirolin.wapic.filter.APIPostFilter;
import com.mirolin.wapic.filter.ApiFieldEncryptFilter;
import com.mirolin.wapic.filter.ApiLogFilter;
import com.mirolin.wapic.filter.ApiPostValidateFilter;
import com.mirolin.wapic.http.HttpService;
import com.mirolin.wapic.util.Base64;
import com.mirolin.wapic.util.EncryptionByMD5;
import com.mirolin.wapic.util.ObjectToMap;
import com.mirolin.wapic.util.PropertiesReader;
import com.mirolin.wapic.util.RSAEncrypt;
import com.mirolin.webapi.BaseCustomModel;
import com.mirolin.webapi.BaseFileModel;
import com.mirolin.webapi.BaseModel;
import com.mirolin.webapi.BaseService;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 络的代理为底层网络的运行的工厂类
 **/
public class WebAPIServiceFactory {
	/**
	 * Instantiates the class named by HttpServiceImpl through its no-arg constructor; on failure
	 * the stack trace is printed and httpservice stays null. The log filter is created last and
	 * only when openlogFilter parses as true.
	 */
	private WebAPIServiceFactory() {
		
		String httpserviceimpl=PropertiesReader.getProperty(HttpService.propFile, "HttpServiceImpl");
		try {
			httpservice=(HttpService) Class.forName(httpserviceimpl).newInstance();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// 默认的过滤器
		new ApiPostValidateFilter();
		
		new ApiFieldEncryptFilter();
		
		String openlog=PropertiesReader.getProperty(HttpService.propFile, "openlogFilter");
		//日志放在最后
		if(Boolean.parseBoolean(openlog)){
			new ApiLogFilter();
		}
	}
	private HttpService httpservice;
	public class ClassHandler<T> implements InvocationHandler {
		private Class<T> clas;

		ClassHandler(Class<T> clas) {
			this.clas = clas;
		}
		
		/**
		 * equals compares identity with the proxy, while toString and hashCode come from this
		 * handler. Other calls go through filterList in registration order, and the first filter
		 * that returns false aborts the call with its error message.
		 */
		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			// Object的方法(toString、hashCode、equals)没有ApiConf，不发请求
			if(method.getDeclaringClass()==Object.class){
				return method.getName().equals("equals")?proxy==args[0]:method.invoke(this, args);
			}
			
			Iterator<APIPostFilter> it=filterList.iterator();
			while(it.hasNext()){
				APIPostFilter f=it.next();
				boolean result=f.doFilter(clas,proxy,method,args);
				if(!result){
					throw new Exception(f.getErrorMsg());
				}
			}
			
			//找method 上的注解
			ApiConf conf= method.getAnnotation(ApiConf.class);
			//url 不含http的是相对地址，需拼上服务器地址
			String serveradd=PropertiesReader.getProperty(HttpService.propFile, "serverAddress");
			String url=conf.url();
			// Any url containing http anywhere is taken as absolute; otherwise /user/info becomes
			// serverAddress followed by /user/info.
			if(url.indexOf("http")==-1){
				url=serveradd+url;
			}
			String methodName= method.getName();
			String buzType=conf.buzType();
			
			if(args!=null&&args.length>0&&args[0] instanceof BaseModel){
				BaseModel p=(BaseModel) args[0];	
				//获取ModelType,赋值
				p.setBuzType(buzType);
			}
				Map<String, String> params=createParams(args);
			
			// Name checks run in order: a name containing _get sends GET even if it also contains
			// _post; _file needs a BaseFileModel first argument; every other name is sent as POST.
			if(methodName.indexOf("_get")!=-1){
				Map<String, String> headers=createHeader(params);
				return httpservice.sendGet(url,params,headers);
			}  
			if(methodName.indexOf("_post")!=-1){
				Map<String, String> headers=createHeader(params);
				return httpservice.sendPost(url,params,headers);
			}
			if(methodName.indexOf("_file")!=-1&&args!=null&&args[0] instanceof BaseFileModel){
				BaseFileModel p=(BaseFileModel) args[0];	
				Map<String, String> headers=createHeader(params);
				String fileFieldName=p.getFileFieldName();
				File file=p.getFile();
				return httpservice.sendFile(fileFieldName,file,url, params,headers);
			}
			Map<String, String> headers=createHeader(params);
			return httpservice.sendPost(url,params,headers);
		}
		
	}
	
	/**
	 * Only the first argument is flattened; with none the map is empty. A BaseCustomModel loses
	 * its customParam entry and gets its custom map merged in, overriding same-named fields.
	 * Conversion errors are rethrown unchecked, and any file entry is dropped.
	 */
	private static Map<String, String> createParams(Object[] args){
		Map<String, String> params=new HashMap<String, String>();
		if((args != null && args.length > 0)){
			try {
				if(args[0] instanceof BaseCustomModel){//如果是自定义模型功能对象
					BaseCustomModel p=(BaseCustomModel) args[0];	
					Map<String, String> mapx= ObjectToMap.objToMap(args[0]);
					mapx.remove("customParam");
					mapx.putAll(p.getCustomParam());
					params = mapx;
				}else{
					params = ObjectToMap.objToMap(args[0]);
				}
			} catch (Exception e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
		}
		if(params.get("file")!=null) params.remove("file");
		return params;
	}
	
	// 头部属性
	private static final String headpara="centerId,channel,userId,deviceType,deviceToken,currenVersion,buzType";
	// 创建个人请求头部时的拼串验签
	private static Map<String, String> createHeader(final Map<String, String> params){

		// Signs the headpara fields in their listed order, using an empty value for missing ones:
		// with only userId=7 the string is
		// centerId=&channel=&userId=7&deviceType=&deviceToken=&currenVersion=&buzType=. Its MD5
		// text is signed with the configured RSA private key and Base64-encoded into headparaMD5.
		Map<String, String> res=new HashMap<String, String>();
		res.put("headpara",headpara);
		res.put("accept","*/*");
		res.put("connection","Keep-Alive");
		res.put("user-agent","Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
		String[] headers=headpara.split(",");
		StringBuilder sb=new StringBuilder();
		for(String head:headers){
			String value=params.get(head);
			if(value!=null){
				sb.append(head+"="+value+"&");
			}else{
				sb.append(head+"="+"&");
			}
		}
		sb.deleteCharAt(sb.length()-1);
		// 签名私钥
		String privateStr=PropertiesReader.getProperty(HttpService.propFile, "rsaPrivateKey");
		// 头部拼串取MD5后用私钥签名
		res.put("headparaMD5", Base64.encode(RSAEncrypt.encryptPrivateSignature(RSAEncrypt.loadPrivateKey(privateStr),
				EncryptionByMD5.getMD5(sb.toString().getBytes()).getBytes())));
		
		return res;
	}
	/**
	 * Initialized before the static block in textual order, so the list already exists while the
	 * singleton's constructor runs.
	 */
	private static List<APIPostFilter> filterList=new ArrayList<APIPostFilter>();
	private static WebAPIServiceFactory instance;
	static
	{
		instance = new WebAPIServiceFactory();
	}
	/**
	 * 取通讯代理类
	 * @param clas:通讯接口的类型，必须implements BaseService
	 * */
	public static  <T> T getService(Class<T> clas){
		// Returns null for types that are not BaseService subtypes; every proxy shares the
		// singleton's HttpService.
		if (BaseService.class.isAssignableFrom(clas)) {
		
			return (T) Proxy.newProxyInstance(clas.getClassLoader(), new Class[]{clas}, instance.new ClassHandler(clas));
		}else{
			 return null;
		}
		
	}
	
	/**
	 * A filter equal to one already listed is ignored, so each filter runs once per call.
	 */
	public static void regeditFilter(APIPostFilter filter){
		
		if(filterList.indexOf(filter)==-1){
			filterList.add(filter);
		}
		
	}
}
