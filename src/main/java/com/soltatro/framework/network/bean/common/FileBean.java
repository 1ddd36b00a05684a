/*
 * Describes a file by object key, URL and name. It is Serializable, so it can sit in Serializable
 * beans such as DecInspectionReportItemBean.
 */
package com.soltatro.framework.network.bean.common;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A stored file: its object key and the address it is served from.
 */
@Data
@NoArgsConstructor
public class FileBean implements java.io.Serializable {
    private String objectKey;
    private String objectUrl;
    private String objectName;

    /**
     * Sets key and URL only and leaves objectName null until the setter fills it.
     */
    public FileBean(String objectKey, String objectUrl) {
        this.objectKey = objectKey;
        this.objectUrl = objectUrl;
    }
}
