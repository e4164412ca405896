/*
 * One service method, bound by @ApiConf to a /business path and buzType 5071, returning the reply
 * as a String.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 服务注册
 */
public interface WebApi_17 extends BaseService {
    @ApiConf(
            url = "/business/appapi00201.json",
            buzType = "5071")
    String api_00000000000000000020_get(Model_api_00000000000000000020 model);

    class Model_api_00000000000000000020 extends BasePassModel {
    }
}
