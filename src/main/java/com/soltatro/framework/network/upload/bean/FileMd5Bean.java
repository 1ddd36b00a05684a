/*
 * Lombok @Data generates accessors for the four values, so one instance maps field for field to
 * one file of the MD5 check.
 */
package com.soltatro.framework.network.upload.bean;

import lombok.Data;

/**
 * A local file as the MD5 check sends it: its MD5, name and suffix, and its path on the device.
 */
@Data
public class FileMd5Bean {
    private String objectMd5;
    private String objectName;
    private String objectSuffix;
    private String imgPath;
}
