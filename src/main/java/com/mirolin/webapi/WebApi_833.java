/*
 * One @ApiConf call with buzType 5372, taking a BasePassModel subclass that declares nothing of
 * its own.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 缴存余额查询
 */
public interface WebApi_833 extends BaseService {
    @ApiConf(
            url = "/business/appapi00108.json",
            buzType = "5372")
    String api_00000000000000000825_post(Model_api_00000000000000000825 model);

    class Model_api_00000000000000000825 extends BasePassModel {
    }
}
