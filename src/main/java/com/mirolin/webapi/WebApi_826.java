/*
 * One @ApiConf method bound to buzType 5095; its parameter type adds nothing to BasePassModel.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 客户身份验证
 */
public interface WebApi_826 extends BaseService {
    @ApiConf(
            url = "/business/appapi00209.json",
            buzType = "5095")
    String api_00000000000000000818_get(Model_api_00000000000000000818 model);

    /**
     * Fields are set through the inherited accessors.
     */
    class Model_api_00000000000000000818 extends BasePassModel {
    }
}
