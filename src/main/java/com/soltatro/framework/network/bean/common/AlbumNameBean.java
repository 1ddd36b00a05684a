/*
 * Holds one album's bucket name as a string.
 */
package com.soltatro.framework.network.bean.common;

import lombok.Data;

@Data
public class AlbumNameBean {
    private String bucketName;
}
