/*
 * Declares a single @ApiConf-bound call whose argument model inherits every field from
 * BasePassModel.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 服务端签证服务
 */
public interface WebApi_16 extends BaseService {
    @ApiConf(
            url = "/business/appapi00102.json",
            buzType = "5002")
    String api_00000000000000000019_get(Model_api_00000000000000000019 model);

    /**
     * Empty; ybmapMessage comes from the parent.
     */
    class Model_api_00000000000000000019 extends BasePassModel {
    }
}
