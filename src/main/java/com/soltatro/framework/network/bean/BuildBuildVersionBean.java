/*
 * Lombok data holder for a build record: number, update text, download URL, keys and app type.
 */
package com.soltatro.framework.network.bean;

import lombok.Data;

@Data
public class BuildBuildVersionBean {
    private int buildBuildVersion;
    private String buildUpdated;
    private String downloadURL;
    private String apiKey;
    private String appKey;
    private String appType;
}
