/*
 * Groups three calls under the empty BaseService, all sharing buzType 5341 and differing only in
 * path and model type. Each model adds nothing to BasePassModel.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 提取通用（后台）
 */
public interface WebApi_46 extends BaseService {
    /**
     * 转账业务办理
     */
    @ApiConf(
            url = "/business/appapi30306.json",
            buzType = "5341")
    String api_00000000000000000841_post(Model_api_00000000000000000841 model);

    class Model_api_00000000000000000841 extends BasePassModel {
    }

    /**
     * Reuses buzType 5341; the path alone tells this call apart from its neighbours.
     */
    @ApiConf(
            url = "/business/appapi30302.json",
            buzType = "5341")
    String api_00000000000000000842_get(Model_api_00000000000000000842 model);

    class Model_api_00000000000000000842 extends BasePassModel {
    }

    /**
     * Third path under the same buzType.
     */
    @ApiConf(
            url = "/business/appapi30304.json",
            buzType = "5341")
    String api_00000000000000000843_post(Model_api_00000000000000000843 model);

    class Model_api_00000000000000000843 extends BasePassModel {
    }
}
