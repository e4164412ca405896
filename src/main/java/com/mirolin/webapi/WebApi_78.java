/*
 * Declares one @ApiConf call under /business with buzType 5437.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 用户状态变更
 */
public interface WebApi_78 extends BaseService {
    @ApiConf(
            url = "/business/appapi50007.json",
            buzType = "5437")
    String api_00000000000000000820_post(Model_api_00000000000000000820 model);

    /**
     * No fields beyond those BasePassModel and BaseModel provide.
     */
    class Model_api_00000000000000000820 extends BasePassModel {
    }
}
