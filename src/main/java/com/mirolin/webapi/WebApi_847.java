/*
 * Binds one call to buzType 5381 under /business; its model is an empty BasePassModel subclass.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 基数变更审批
 */
public interface WebApi_847 extends BaseService {
    @ApiConf(
            url = "/business/appapi00117.json",
            buzType = "5381")
    String api_00000000000000000834_post(Model_api_00000000000000000834 model);

    class Model_api_00000000000000000834 extends BasePassModel {
    }
}
