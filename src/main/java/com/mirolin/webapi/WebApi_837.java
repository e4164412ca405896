/*
 * One service method bound to buzType 5374, taking a fieldless BasePassModel subclass.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 缴存基数变更查询
 */
public interface WebApi_837 extends BaseService {
    /**
     * Result type is String, as for every call here.
     */
    @ApiConf(
            url = "/business/appapi00110.json",
            buzType = "5374")
    String api_00000000000000000827_post(Model_api_00000000000000000827 model);

    class Model_api_00000000000000000827 extends BasePassModel {
    }
}
