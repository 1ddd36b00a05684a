/*
 * Lombok @Data supplies every accessor. The id is a Long, so it can stay null for a row that has
 * not been stored yet.
 */
package com.soltatro.framework.network.upload.cache.db.entity;

import lombok.Data;

/**
 * A row of the activation cache: an uploaded file whose report to the server is still due, with its retry state.
 */
@Data
public class ActivateEntity {
    private Long id;
    private String fileId;
    private String objectMd5;
    private String tag;
    private int retryCount;
    private long nextRetryTime;
}
