/*
 * Shares its description with WebApi_829 to 831, but binds buzType 5386 to its own /business path.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 缴存账户及银行账户信息查询
 */
public interface WebApi_828 extends BaseService {
    @ApiConf(
            url = "/business/appapi00122.json",
            buzType = "5386")
    String api_00000000000000000846_post(Model_api_00000000000000000846 model);

    /**
     * No own fields.
     */
    class Model_api_00000000000000000846 extends BasePassModel {
    }
}
