/*
 * Declares one call whose model extends BaseModel and holds two private annotated strings, pwd and
 * ybmapMessage, each behind a getter and setter.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;
import com.mirolin.wapic.core.ApiFieldEncrypt;

/**
 * 密码重置
 */
public interface WebApi_77 extends BaseService {
    @ApiConf(
            url = "/appapi50006.json",
            buzType = "5432")
    String api_00000000000000000073_post(Model_api_00000000000000000073 model);

    /**
     * Holds only these two fields; both stay null until set and are stored as given.
     */
    class Model_api_00000000000000000073 extends BaseModel {
        @ApiFieldEncrypt
        private String pwd;//密码
        @ApiFieldEncrypt
        private String ybmapMessage;

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public String getPwd() {
            return pwd;
        }

        public void setYbmapMessage(String ybmapMessage) {
            this.ybmapMessage = ybmapMessage;
        }

        public String getYbmapMessage() {
            return ybmapMessage;
        }
    }
}
