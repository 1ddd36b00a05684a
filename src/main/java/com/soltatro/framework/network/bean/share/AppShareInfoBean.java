/*
 * Describes one share: landing page type and link, image, title, text and QR string; the int
 * fields read 0 when unset.
 */
package com.soltatro.framework.network.bean.share;

import lombok.Data;

@Data
public class AppShareInfoBean {
    private int landingPageType;
    private int defaultImage;
    private String objectUrl;
    private int miniProgramType;
    private String title;
    private String content;
    private String landingUrl;
    private String qrCodeStr;
}
