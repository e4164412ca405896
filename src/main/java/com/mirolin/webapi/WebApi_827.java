/*
 * Declares one call, buzType 5096, whose request model is an empty BasePassModel subclass.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 个人信息维护
 */
public interface WebApi_827 extends BaseService {
    @ApiConf(
            url = "/business/appapi00107.json",
            buzType = "5096")
    String api_00000000000000000821_get(Model_api_00000000000000000821 model);

    /**
     * All request data comes from inherited fields.
     */
    class Model_api_00000000000000000821 extends BasePassModel {
    }
}
