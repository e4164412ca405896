package com.mirolin.wapic.http;

import java.io.File;
import java.util.Map;

public interface HttpService {
	/**
	 * http 配置文件
	 */
	public final static String propFile ="com/mirolin/wapic/conf/apiHttpService.properties";
	

	/**
	 * Character encoding name shared by implementations.
	 */
	public final static String encodeENC = "utf-8";

	
	/**
	 * POST 发送 http请求
	 * @param url 地址
	 * @param params 参数
	 * @param header 请求头
	 * @return
	 * @throws Exception
	 */
	public String sendPost(String url, Map<String, String> params,
			Map<String, String> header) throws Exception;

	
	/**
	 * GET 发送http请求
	 * @param url 地址
	 * @param params 参数
	 * @param header 请求头
	 * @return
	 * @throws Exception
	 */
	public String sendGet(String url, Map<String, String> params,
			Map<String, String> header) throws Exception;

	/**
	 * 发文件
	 * @param fileFieldName 文件的字段名
	 * @param file 文件
	 * @param url 地址
	 * @param params 参数
	 * @param header 请求头
	 * @return
	 * @throws Exception
	 */
	public String sendFile(String fileFieldName, File file, String url,
			Map<String, String> params, Map<String, String> header)
			throws Exception;
}
