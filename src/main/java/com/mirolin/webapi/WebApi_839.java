/*
 * Declares a call bound to buzType 5375, whose model adds nothing to BasePassModel.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 公积金帐户状态查询(判断公积金帐户是否存在)
 */
public interface WebApi_839 extends BaseService {
    @ApiConf(
            url = "/business/appapi00111.json",
            buzType = "5375")
    String api_00000000000000000828_post(Model_api_00000000000000000828 model);

    /**
     * Only inherited state.
     */
    class Model_api_00000000000000000828 extends BasePassModel {
    }
}
