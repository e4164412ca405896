/*
 * Binds one call to a path outside /business; its empty model extends BaseModel directly, not
 * BasePassModel.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 提取通用
 */
public interface WebApi_50 extends BaseService {
    @ApiConf(
            url = "/appapi30306.json",
            buzType = "5344")
    String api_00000000000000000049_post(Model_api_00000000000000000049 model);

    class Model_api_00000000000000000049 extends BaseModel {
    }
}
