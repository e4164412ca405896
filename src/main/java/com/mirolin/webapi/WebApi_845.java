/*
 * Maps one String-returning call to buzType 5379 through @ApiConf; the argument type adds no
 * fields.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 核定信息审批
 */
public interface WebApi_845 extends BaseService {
    @ApiConf(
            url = "/business/appapi00115.json",
            buzType = "5379")
    String api_00000000000000000832_post(Model_api_00000000000000000832 model);

    class Model_api_00000000000000000832 extends BasePassModel {
    }
}
