package com.soltatro.framework.network.upload.cache.db.entity;

/**
 * A row of the upload cache (see UploadCacheEntity), under the name its callers use.
 */
public class ObsUploadRecord extends UploadCacheEntity {
}
