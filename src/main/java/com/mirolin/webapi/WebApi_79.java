/*
 * Binds a single String-returning call to buzType 5448 under the /business path.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 网点联动查询
 */
public interface WebApi_79 extends BaseService {
    @ApiConf(
            url = "/business/appapi50009.json",
            buzType = "5448")
    String api_00000000000000000819_post(Model_api_00000000000000000819 model);

    /**
     * Empty BasePassModel subclass.
     */
    class Model_api_00000000000000000819 extends BasePassModel {
    }
}
