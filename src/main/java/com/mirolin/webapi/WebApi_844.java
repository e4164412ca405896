/*
 * Declares a call bound to buzType 5378; the model declares nothing beyond BasePassModel.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 核定信息维护
 */
public interface WebApi_844 extends BaseService {
    @ApiConf(
            url = "/business/appapi00114.json",
            buzType = "5378")
    String api_00000000000000000831_post(Model_api_00000000000000000831 model);

    class Model_api_00000000000000000831 extends BasePassModel {
    }
}
