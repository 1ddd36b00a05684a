/*
 * Adds one read-only alias on top of ActivateEntity; all storage and retry fields are inherited
 * unchanged.
 */
package com.soltatro.framework.network.upload.cache.db.entity;

/**
 * A row of the activation cache (see ActivateEntity) as the retry task reads it.
 */
public class FileUploadRecord extends ActivateEntity {

    public long getNextUploadTime() {
        return getNextRetryTime();
    }
}
