/*
 * Declares one call with buzType 5353 and an empty BasePassModel subclass as its argument.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 缴存汇总信息查询
 */
public interface WebApi_836 extends BaseService {
    @ApiConf(
            url = "/business/appapi30310.json",
            buzType = "5353")
    String api_00000000000000000838_get(Model_api_00000000000000000838 model);

    /**
     * Data travels in inherited fields.
     */
    class Model_api_00000000000000000838 extends BasePassModel {
    }
}
