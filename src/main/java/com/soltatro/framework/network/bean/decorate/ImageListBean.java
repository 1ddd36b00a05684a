/*
 * Holds one image's form id, name and url. It is marked Serializable.
 */
package com.soltatro.framework.network.bean.decorate;

import java.io.Serializable;

import lombok.Data;

/**
 * 验收图片
 */
@Data
public class ImageListBean implements Serializable {
    private String formImageId;
    private String imageName;
    private String imageUrl;
}
