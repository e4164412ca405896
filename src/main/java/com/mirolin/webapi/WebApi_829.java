/*
 * Same description as WebApi_828, 830 and 831; this one maps buzType 5385 to a separate path.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 缴存账户及银行账户信息查询
 */
public interface WebApi_829 extends BaseService {
    @ApiConf(
            url = "/business/appapi00121.json",
            buzType = "5385")
    String api_00000000000000000845_post(Model_api_00000000000000000845 model);

    /**
     * Empty subclass.
     */
    class Model_api_00000000000000000845 extends BasePassModel {
    }
}
