/*
 * Holds an image's url, name and storage key, all as strings.
 */
package com.soltatro.framework.network.bean.decorate.po;

import lombok.Data;

/**
 * 提交的图片
 */
@Data
public class ImageBean {
    private String imageUrl;
    private String imageName;
    private String imageKey;
}
