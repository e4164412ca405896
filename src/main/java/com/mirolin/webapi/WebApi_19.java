/*
 * Declares a call bound to buzType 5077; the request model is an empty BasePassModel subclass.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 服务注销(退出系统)
 */
public interface WebApi_19 extends BaseService {
    @ApiConf(
            url = "/business/appapi00203.json",
            buzType = "5077")
    String api_00000000000000000021_get(Model_api_00000000000000000021 model);

    /**
     * No own fields.
     */
    class Model_api_00000000000000000021 extends BasePassModel {
    }
}
