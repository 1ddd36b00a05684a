/*
 * Holds a list of image URLs together with an int index; nothing here checks that the index falls
 * within the list's bounds.
 */
package com.soltatro.framework.network.bean.common;

import java.util.List;

/**
 * 图片实体
 */
public class ImageBean {

    private List<String> imgUrls;
    private int index;

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public int getIndex() {
        return index;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
