/*
 * Holds an activityUrl and a guideText, both plain strings.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class BannerBean {
    private String activityUrl;
    private String guideText;
}
