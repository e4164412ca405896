/*
 * Extends BaseModel with a File and a name for its field, both public and also reachable through
 * getters and setters.
 */
package com.mirolin.webapi;

import java.io.File;

/**
 * 后台公积金Api请求对象基类
 * 文件类继承此类
 */
public class BaseFileModel extends BaseModel {
    /**
     * Defaults to importFile until changed.
     */
    public String fileFieldName = "importFile";
    public File file;

    public String getFileFieldName() {
        return fileFieldName;
    }

    public void setFileFieldName(String fileFieldName) {
        this.fileFieldName = fileFieldName;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
