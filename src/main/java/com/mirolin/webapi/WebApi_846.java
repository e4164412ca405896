/*
 * Declares one call for buzType 5380 whose model extends BasePassModel with no additions.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 公积金基数维护
 */
public interface WebApi_846 extends BaseService {
    @ApiConf(
            url = "/business/appapi00116.json",
            buzType = "5380")
    String api_00000000000000000833_post(Model_api_00000000000000000833 model);

    class Model_api_00000000000000000833 extends BasePassModel {
    }
}
