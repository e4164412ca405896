/*
 * Shares the description of WebApi_828 to 830, yet its path and buzType 5039 differ from theirs.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 缴存账户及银行账户信息查询
 */
public interface WebApi_831 extends BaseService {
    @ApiConf(
            url = "/business/appapi50021.json",
            buzType = "5039")
    String api_00000000000000000823_post(Model_api_00000000000000000823 model);

    /**
     * Adds nothing.
     */
    class Model_api_00000000000000000823 extends BasePassModel {
    }
}
