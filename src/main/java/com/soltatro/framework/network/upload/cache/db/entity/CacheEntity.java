package com.soltatro.framework.network.upload.cache.db.entity;

/**
 * A row of the upload cache (see FileMd5Entity), under the name its callers use.
 */
public class CacheEntity extends FileMd5Entity {
}
