/*
 * Binds a String-returning call to buzType 5373; the request type only inherits from
 * BasePassModel.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 缴存明细查询
 */
public interface WebApi_835 extends BaseService {
    @ApiConf(
            url = "/business/appapi00109.json",
            buzType = "5373")
    String api_00000000000000000826_post(Model_api_00000000000000000826 model);

    /**
     * Declares no members.
     */
    class Model_api_00000000000000000826 extends BasePassModel {
    }
}
