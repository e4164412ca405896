/*
 * Third of four interfaces with this description; buzType 5384 and a distinct path set it apart.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 缴存账户及银行账户信息查询
 */
public interface WebApi_830 extends BaseService {
    @ApiConf(
            url = "/business/appapi00120.json",
            buzType = "5384")
    String api_00000000000000000844_get(Model_api_00000000000000000844 model);

    /**
     * Adds no fields.
     */
    class Model_api_00000000000000000844 extends BasePassModel {
    }
}
