package com.mirolin.webapi;

/**
 * 网点排队接口
 */
public interface WebApi_825 extends BaseService {
}
