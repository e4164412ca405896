/*
 * Declares one @ApiConf call, buzType 5376, taking a model with no fields of its own.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 缴存清册查询
 */
public interface WebApi_841 extends BaseService {
    @ApiConf(
            url = "/business/appapi00112.json",
            buzType = "5376")
    String api_00000000000000000829_post(Model_api_00000000000000000829 model);

    /**
     * Inherits everything.
     */
    class Model_api_00000000000000000829 extends BasePassModel {
    }
}
