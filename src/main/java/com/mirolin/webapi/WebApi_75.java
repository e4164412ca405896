/*
 * Binds one call to a root-level path with buzType 5450; its model extends BaseModel directly and
 * adds no fields.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 身份证获取照片
 */
public interface WebApi_75 extends BaseService {
    @ApiConf(
            url = "/appapi50011.json",
            buzType = "5450")
    String api_00000000000000000071_post(Model_api_00000000000000000071 model);

    class Model_api_00000000000000000071 extends BaseModel {
    }
}
