/*
 * Binds one call through @ApiConf to a path and buzType, taking a model with three personal fields
 * plus ybmapMessage. The model extends BaseModel rather than BasePassModel, so it declares its own
 * private ybmapMessage. Every field carries @ApiFieldEncrypt, unlike the plain public field in
 * BasePassModel.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;
import com.mirolin.wapic.core.ApiFieldEncrypt;

public interface WebApi_126 extends BaseService {
    @ApiConf(
            url = "/appapi50002.json",
            buzType = "5444")
    String api_00000000000000000145_post(Model_api_00000000000000000145 model);

    /**
     * Each private field is reached only through its getter and setter pair, and stays null until
     * set.
     */
    class Model_api_00000000000000000145 extends BaseModel {
        @ApiFieldEncrypt
        private String bodyCardNumber;//证件号码
        @ApiFieldEncrypt
        private String tel;//手机号
        @ApiFieldEncrypt
        private String fullName;//姓名
        @ApiFieldEncrypt
        private String ybmapMessage;

        public void setBodyCardNumber(String bodyCardNumber) {
            this.bodyCardNumber = bodyCardNumber;
        }

        public String getBodyCardNumber() {
            return bodyCardNumber;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTel() {
            return tel;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getFullName() {
            return fullName;
        }

        public void setYbmapMessage(String ybmapMessage) {
            this.ybmapMessage = ybmapMessage;
        }

        public String getYbmapMessage() {
            return ybmapMessage;
        }
    }
}
