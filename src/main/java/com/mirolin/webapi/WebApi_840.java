/*
 * Maps one call to buzType 5383 under /business; the argument is an empty BasePassModel subclass.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 客户缴存数据对比
 */
public interface WebApi_840 extends BaseService {
    @ApiConf(
            url = "/business/appapi00119.json",
            buzType = "5383")
    String api_00000000000000000836_post(Model_api_00000000000000000836 model);

    class Model_api_00000000000000000836 extends BasePassModel {
    }
}
