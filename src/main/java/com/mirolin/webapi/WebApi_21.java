/*
 * Binds one String-returning call to buzType 5073 through @ApiConf.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 单位/中心账号密码修改
 */
public interface WebApi_21 extends BaseService {
    @ApiConf(
            url = "/business/appapi00207.json",
            buzType = "5073")
    String api_00000000000000000024_get(Model_api_00000000000000000024 model);

    /**
     * Requests carry only the inherited ybmapMessage and BaseModel state.
     */
    class Model_api_00000000000000000024 extends BasePassModel {
    }
}
