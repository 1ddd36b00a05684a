package com.soltatro.framework.network.upload.cache.db.entity;

/**
 * A row of the upload cache (see ActivateEntity), under the name its callers use.
 */
public class ActiveFileEntity extends ActivateEntity {
}
