/*
 * One call with buzType 5377, returning a String and taking a model that only inherits.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 缴存单位汇总
 */
public interface WebApi_843 extends BaseService {
    @ApiConf(
            url = "/business/appapi00113.json",
            buzType = "5377")
    String api_00000000000000000830_get(Model_api_00000000000000000830 model);

    class Model_api_00000000000000000830 extends BasePassModel {
    }
}
