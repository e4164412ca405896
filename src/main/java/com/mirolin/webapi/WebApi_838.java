/*
 * Same description as WebApi_834, yet it maps buzType 5352 to its own path.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 缴存业务规则查询
 */
public interface WebApi_838 extends BaseService {
    @ApiConf(
            url = "/business/appapi30309.json",
            buzType = "5352")
    String api_00000000000000000837_get(Model_api_00000000000000000837 model);

    /**
     * Adds no fields.
     */
    class Model_api_00000000000000000837 extends BasePassModel {
    }
}
