/*
 * Holds the header fields that WebAPIServiceFactory signs (headpara) and the client address, all
 * public and also reachable through getters and setters.
 */
package com.mirolin.webapi;

/**
 * 后台Api请求对象基类
 * 所有请求对象继承此类
 */
public class BaseModel {
    /**
     * Fields centerId through buzType are declared in the order of the headpara header that the
     * factory test expects. Their values are signed in that order as name=value pairs joined by &,
     * and a null gives an empty value, as in centerId=.
     */
    public String centerId;
    public String channel;
    public String userId;
    public String deviceType;
    public String deviceToken;
    /**
     * Spelled currenVersion; the signed string and the header use that exact spelling.
     */
    public String currenVersion;
    /**
     * Set from @ApiConf on every call.
     */
    public String buzType;
    /**
     * Not among the headpara names the factory test expects, so it is left out of the signature.
     */
    public String clientIp;

    public String getCenterId() {
        return centerId;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getCurrenVersion() {
        return currenVersion;
    }

    public void setCurrenVersion(String currenVersion) {
        this.currenVersion = currenVersion;
    }

    public String getBuzType() {
        return buzType;
    }

    public void setBuzType(String buzType) {
        this.buzType = buzType;
    }

    public String getClientIp() {
        return clientIp;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }
}
