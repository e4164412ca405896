/*
 * Adds a map of free parameters to BaseModel; each entry is sent as a parameter of its own.
 */
package com.mirolin.webapi;

import java.util.HashMap;
import java.util.Map;

/**
 * 后台Api 自定义参数请求对象基类
 */
public class BaseCustomModel extends BaseModel {
    /**
     * Never null; callers put their parameters into it.
     */
    public Map<String, String> customParam = new HashMap<String, String>();

    public Map<String, String> getCustomParam() {
        return customParam;
    }
}
