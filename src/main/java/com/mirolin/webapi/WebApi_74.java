/*
 * Declares one @ApiConf call whose model extends BaseModel directly and holds seven private
 * strings, each with @ApiFieldEncrypt and a getter and setter pair. Unlike models built on
 * BasePassModel, it declares its own ybmapMessage field. Nothing in the model validates or
 * defaults its fields, so each stays null until a caller sets it.
 */
package com.mirolin.webapi;

import com.mirolin.wapic.core.ApiConf;
import com.mirolin.wapic.core.ApiFieldEncrypt;

/**
 * 用户注册
 */
public interface WebApi_74 extends BaseService {
    @ApiConf(
            url = "/appapi50010.json",
            buzType = "5431")
    String api_00000000000000000070_post(Model_api_00000000000000000070 model);

    /**
     * Adding a field here means adding the annotation and both accessors to match the existing
     * fields.
     */
    class Model_api_00000000000000000070 extends BaseModel {
        @ApiFieldEncrypt
        private String tel;//手机号码
        @ApiFieldEncrypt
        private String checkcode;//验证码
        @ApiFieldEncrypt
        private String certinumType;//证件类型
        @ApiFieldEncrypt
        private String bodyCardNumber;//证件号码
        @ApiFieldEncrypt
        private String fullName;//客户姓名
        @ApiFieldEncrypt
        private String pwd;
        @ApiFieldEncrypt
        private String ybmapMessage;

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTel() {
            return tel;
        }

        public void setCheckcode(String checkcode) {
            this.checkcode = checkcode;
        }

        public String getCheckcode() {
            return checkcode;
        }

        public void setCertinumType(String certinumType) {
            this.certinumType = certinumType;
        }

        public String getCertinumType() {
            return certinumType;
        }

        public void setBodyCardNumber(String bodyCardNumber) {
            this.bodyCardNumber = bodyCardNumber;
        }

        public String getBodyCardNumber() {
            return bodyCardNumber;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getFullName() {
            return fullName;
        }

        /**
         * Stores the value as given; no hashing or trimming happens in this class.
         */
        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public String getPwd() {
            return pwd;
        }

        /**
         * Same name as BasePassModel's public field, but private here and annotated.
         */
        public void setYbmapMessage(String ybmapMessage) {
            this.ybmapMessage = ybmapMessage;
        }

        public String getYbmapMessage() {
            return ybmapMessage;
        }
    }
}
