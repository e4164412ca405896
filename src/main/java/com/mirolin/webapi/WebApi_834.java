/*
 * Shares its description with WebApi_838 but binds buzType 5354 to a different /business path.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 缴存业务规则查询
 */
public interface WebApi_834 extends BaseService {
    @ApiConf(
            url = "/business/appapi30311.json",
            buzType = "5354")
    String api_00000000000000000839_post(Model_api_00000000000000000839 model);

    /**
     * No extra fields.
     */
    class Model_api_00000000000000000839 extends BasePassModel {
    }
}
