/*
 * Holds one shared Gson whose only custom adapter writes any File, subclasses included, as its
 * path string.
 */
package com.mirolin.wapic.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.io.File;

/**
 * JSON工具类
 * 
 */
public class JsonUtil {

	/**
	 * File写为其路径，Java 9以后Gson无法反射File的内部字段
	 */
	private static final Gson gson = new GsonBuilder()
			.registerTypeHierarchyAdapter(File.class,
					(JsonSerializer<File>) (file, type, context) -> new JsonPrimitive(file.getPath()))
			.create();

	/**
	 * Returns the same instance on each call; Gson is thread-safe, so callers may share it.
	 */
	public static Gson getGson() {
		return gson;
	}
}
