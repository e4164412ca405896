/*
 * Declares one call, mapped by @ApiConf to a path under /business with buzType 5001.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 手机APP会话状态查询
 */
public interface WebApi_15 extends BaseService {
    @ApiConf(
            url = "/business/appapi00101.json",
            buzType = "5001")
    String api_00000000000000000017_get(Model_api_00000000000000000017 model);

    /**
     * Adds nothing to BasePassModel.
     */
    class Model_api_00000000000000000017 extends BasePassModel {
    }
}
