/*
 * The outer class holds nothing itself; only the nested ListBean carries data.
 */
package com.soltatro.framework.network.bean.resources;

import lombok.Data;

/**
 * Uploaded files, as the upload screens take them.
 */
public class FileUpLoadBean {

    /**
     * Key, URL and name of one stored object.
     */
    @Data
    public static class ListBean {
        private String objectKey;
        private String objectUrl;
        private String objectName;
    }
}
