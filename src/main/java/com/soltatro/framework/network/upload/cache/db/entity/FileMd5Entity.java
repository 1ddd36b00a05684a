/*
 * Lombok @Data supplies getters and setters. The two extra methods below give id and imgPath a
 * second name for callers that read them that way.
 */
package com.soltatro.framework.network.upload.cache.db.entity;

import lombok.Data;

/**
 * A row of the upload cache: a file waiting for its MD5 check and upload, with its retry state. The id is the row's,
 * null until the row is stored.
 */
@Data
public class FileMd5Entity {
    private Long id;
    private String imgPath;
    private String objectName;
    private String objectSuffix;
    private String objectMd5;
    private int retryCount;
    private long nextRetryTime;

    /**
     * Same value as the generated getId; both read the one id field.
     */
    public Long getDbId() {
        return id;
    }

    public String getFilePath() {
        return imgPath;
    }
}
