/*
 * Sends HTTP requests with Commons HttpClient 3: sendPost posts form fields, sendFile posts a
 * multipart body, and sendGet appends params to the URL. Each call builds a fresh method object
 * through createPostMethod or createGetMethod, which copy headers through
 * HttpMethodSetHeaderValueAction. It then uses a fresh client from createHttpClient, set to UTF-8
 * with timeouts from propFile. A 200 yields the body, and a 301, 302, 303 or 307 with a non-empty
 * Location header repeats the same call on that URL. The connection is released in finally.
 */
package com.mirolin.wapic.http;

import com.mirolin.wapic.util.ForeachAction;
import com.mirolin.wapic.util.MapUtil;
import com.mirolin.wapic.util.PropertiesReader;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.multipart.FilePart;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.commons.httpclient.methods.multipart.StringPart;
import org.apache.commons.httpclient.params.HttpMethodParams;

public class DefaultHttpServiceCHC31 implements HttpService {
	/**
	 * Adapts MapUtil.foreach so that each map entry becomes a request header on the wrapped
	 * method.
	 */
	public class HttpMethodSetHeaderValueAction implements ForeachAction<String, String> {
		
		private HttpMethod method;

		public HttpMethodSetHeaderValueAction(HttpMethod method) {
			this.method = method;
		}
		@Override
		public void action(String key, String value) {
			method.setRequestHeader(key, value);
		}
		
	}
	
	/**
	 * Builds a new client per request and rereads both timeouts from the properties file each
	 * time; Integer.valueOf throws if a value is not an integer.
	 */
	private HttpClient createHttpClient(){
		 HttpClient httpClient = new HttpClient();
		 httpClient.getParams().setContentCharset(encodeENC);
		 String connectTimeout = PropertiesReader.getProperty(propFile, "http_connection_timeout").trim();
		 String readTimeout = PropertiesReader.getProperty(propFile, "http_so_timeout").trim();
	    //设置超时时间
	    httpClient.getHttpConnectionManager().getParams().setConnectionTimeout(Integer.valueOf(connectTimeout));
	    // HttpClient reads both timeouts as milliseconds.
	    httpClient.getHttpConnectionManager().getParams().setSoTimeout(Integer.valueOf(readTimeout));
		return httpClient;		 
	 }
	
	/**
	 * Shared by sendPost; statuses other than 200 and the four redirect codes return null.
	 */
	private String send(String url, Map<String, String> params, Map<String, String> header) throws Exception {
		String response = null;
		PostMethod postMethod = createPostMethod(url, params, header);
		HttpClient  httpClient = createHttpClient();
		int statusCode;

		try {
			statusCode = httpClient.executeMethod(postMethod);
			if (statusCode == HttpStatus.SC_OK){
				response = postMethod.getResponseBodyAsString();
			} else if (
					statusCode == HttpStatus.SC_MOVED_TEMPORARILY || 
					statusCode == HttpStatus.SC_MOVED_PERMANENTLY ||
					statusCode == HttpStatus.SC_SEE_OTHER ||
					statusCode == HttpStatus.SC_TEMPORARY_REDIRECT) {
					Header resheader = postMethod.getResponseHeader("location");
	                if(resheader != null){
	                	String newuri = resheader.getValue();  
	                	if(newuri != null && !newuri.equals("")){
	                		 // The same params and header are posted again to the redirect target.
	                		 response = send(newuri, params, header);  
	                	}
	                }
			}
		} catch (Exception e) {
			// Rethrows unchanged; the catch exists only so that finally releases the connection.
			throw e;
		}finally{
			// Runs on success and on failure, so the pooled connection is always returned.
			postMethod.releaseConnection();
		}
		return response;
	}
	
	@Override
	public String sendPost(String url, Map<String, String> params, Map<String, String> header) throws Exception {
		return send(url,params,header);
	}	

	@Override
	public String sendGet(String url, Map<String, String> params, Map<String, String> header) throws Exception {
		String response = null;
		GetMethod httpMethod = createGetMethod(url, params, header);
		HttpClient httpClient = createHttpClient();
		int statusCode;

		try {
			statusCode = httpClient.executeMethod(httpMethod);
			if (statusCode == HttpStatus.SC_OK){
				response = httpMethod.getResponseBodyAsString();
			} else if (
					statusCode == HttpStatus.SC_MOVED_TEMPORARILY || 
					statusCode == HttpStatus.SC_MOVED_PERMANENTLY ||
					statusCode == HttpStatus.SC_SEE_OTHER ||
					statusCode == HttpStatus.SC_TEMPORARY_REDIRECT) {
					Header resheader = httpMethod.getResponseHeader("location");
	                if(resheader != null){
	                	String newuri = resheader.getValue();  
	                	if(newuri != null && !newuri.equals("")){
	                		 // createGetMethod appends params to the redirect target again.
	                		 response = sendGet(newuri, params, header);  
	                	}
	                }
			}
		} catch (Exception e) {
			throw e;
		}finally{
			httpMethod.releaseConnection();
		}
		return response;
	}

	@Override
	public String sendFile(String fileFieldName, File file ,String url, Map<String, String> params,
			Map<String, String> header) throws Exception {
		// The form parameters are added first so they can be read back and turned into multipart
		// string parts.
		PostMethod postMethod = createPostMethod(url,params,header);
		
		FilePart part = new FilePart(fileFieldName,file);
		HttpMethodParams params2 = postMethod.getParams();
		NameValuePair[] parameters = postMethod.getParameters();
		// One slot per form parameter plus one for the file, which goes last.
		Part[] parts = new Part[parameters.length+1];
		for(int i = 0;i<parameters.length;i++){
			// Each text part is sent with the UTF-8 charset.
			parts[i] = new StringPart(parameters[i].getName(), parameters[i].getValue(), encodeENC);
		}
		parts[parts.length-1]= part;
		MultipartRequestEntity mul =new  MultipartRequestEntity(parts, params2);
		// The multipart entity replaces the plain form body, so params are sent only as parts.
		postMethod.setRequestEntity(mul);
		String response = null;
		HttpClient httpClient = createHttpClient();
		int statusCode;

		try {
			statusCode = httpClient.executeMethod(postMethod);
			if (statusCode == HttpStatus.SC_OK){
				response = postMethod.getResponseBodyAsString();
			} else if (
					statusCode == HttpStatus.SC_MOVED_TEMPORARILY || 
					statusCode == HttpStatus.SC_MOVED_PERMANENTLY ||
					statusCode == HttpStatus.SC_SEE_OTHER ||
					statusCode == HttpStatus.SC_TEMPORARY_REDIRECT) {
					Header resheader = postMethod.getResponseHeader("location");
	                if(resheader != null){
	                	String newuri = resheader.getValue();  
	                	if(newuri != null && !newuri.equals("")){
	                		 // A redirect uploads the whole file again.
	                		 response = sendFile(fileFieldName, file,newuri, params, header);  
	                	}
	                }
			}else{
				// Unlike sendPost and sendGet, any other status returns its code as text, such as
				// "404", instead of null.
				response = statusCode+"";
			}
		} catch (Exception e) {
			throw e;
		}finally{
			postMethod.releaseConnection();
		}
		return response;
	}
	
	/**
	 * Headers are set before the params are added as form fields.
	 */
	private PostMethod createPostMethod(String url, Map<String, String> params, Map<String, String> header){
		final PostMethod mypost = new PostMethod(url);
		
		setHeaderParam(mypost, header);
		// 把参数值放入到PostMethod对象中
		addParamsForPostMethod(mypost, params);
		return mypost;
	}
	
	private GetMethod createGetMethod(String url, Map<String, String> params, Map<String, String> header) throws Exception{
		url = url.trim();
		// The '?' is appended whatever params holds, followed by the string that StringPushAction
		// builds with encoding on.
		url = (url + "?" + getParamsString(params, true));
		GetMethod httpMethod = new GetMethod(url);
		setHeaderParam(httpMethod, header);
		return httpMethod;
	}
	
	private String getParamsString(Map<String, String> param, boolean encoding) {
		MapUtil.StringPushAction stringPushAction = new MapUtil.StringPushAction(encoding);
		MapUtil.foreach(param, stringPushAction);
		return stringPushAction.getString();
	}
	
	
	/**
	 * setRequestHeader replaces any earlier header with the same name rather than adding a second
	 * one.
	 */
	private void setHeaderParam(HttpMethod method, Map<String, String> header) {
		HttpMethodSetHeaderValueAction action = new HttpMethodSetHeaderValueAction(method);
		MapUtil.foreach(header, action);
	}

	private void addParamsForPostMethod(PostMethod postMethod, Map<String, String> map) {
		// A null or empty map adds no fields.
		if(map == null || map.size()==0)return;
		Iterator<String> mapkey = map.keySet().iterator();
		// The array is sized to the map, and the fields follow the map's key iteration order.
		NameValuePair[] postData = new NameValuePair[map.size()];
		int index = 0;
		while (mapkey.hasNext()) {
			String key = mapkey.next();
			String value = map.get(key);
			postData[index] = new NameValuePair(key, value);
			index++;
		}
		postMethod.addParameters(postData);
	}

}
