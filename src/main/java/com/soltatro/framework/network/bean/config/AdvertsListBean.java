/*
 * Holds one advert with an id, an image string and a target url.
 */
package com.soltatro.framework.network.bean.config;

import lombok.Data;

@Data
public class AdvertsListBean {
    private String id;
    private String image;
    private String url;
}
