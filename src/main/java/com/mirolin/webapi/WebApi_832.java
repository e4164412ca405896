/*
 * Declares one call mapped to buzType 5044; the model is an empty BasePassModel subclass.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;

/**
 * 即时代办业务申请
 */
public interface WebApi_832 extends BaseService {
    @ApiConf(
            url = "/business/appapi00304.json",
            buzType = "5044")
    String api_00000000000000000824_get(Model_api_00000000000000000824 model);

    /**
     * Inherits ybmapMessage and BaseModel state.
     */
    class Model_api_00000000000000000824 extends BasePassModel {
    }
}
