/*
 * Adds a public ybmapMessage string to BaseModel; most request models here extend it without
 * adding fields.
 */
package com.mirolin.webapi;

/**
 * 后台Api 免密接口请求对象基类
 * 非文件类继承此类
 */
public class BasePassModel extends BaseModel {
    public String ybmapMessage;

    public String getYbmapMessage() {
        return ybmapMessage;
    }

    public void setYbmapMessage(String ybmapMessage) {
        this.ybmapMessage = ybmapMessage;
    }
}
