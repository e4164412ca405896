/*
 * Binds a single call to buzType 5382; its request model is an empty BasePassModel subclass.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 客户缴存金额帐户金额
 */
public interface WebApi_842 extends BaseService {
    @ApiConf(
            url = "/business/appapi00118.json",
            buzType = "5382")
    String api_00000000000000000835_post(Model_api_00000000000000000835 model);

    class Model_api_00000000000000000835 extends BasePassModel {
    }
}
