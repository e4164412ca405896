package com.mirolin.webapi;

/**
 * 所有接口服务类的接口基类
 */
public interface BaseService {
}
