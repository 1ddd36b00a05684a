/*
 * Groups a house's design images into five categories and flattens some of them into labelled
 * groups for display. getImageList reads the Lombok-generated getters and wraps each non-empty
 * list in a HouseDesignBean tagged with a fixed Chinese label.
 */
package com.soltatro.framework.network.bean.house;

import com.soltatro.framework.network.bean.decorate.po.ImageBean;
import com.soltatro.framework.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class DesignDrawInfoBean {

    /**
     * 入住照
     */
    private List<ImageBean> handpickCaseImages;

    /**
     * 图纸
     */
    private List<ImageBean> ichnographyImages;

    /**
     * 生产绘图
     */
    private List<ImageBean> productionDrawings;

    /**
     * 量房
     */
    private List<ImageBean> quantityRoomImages;

    /**
     * 设计图
     */
    private List<ImageBean> designImages;

    /**
     * Builds a fresh list each call, in the fixed order 量房, 设计图, 入住照; null or empty lists are
     * skipped, and ichnographyImages and productionDrawings are never included. For example, with
     * only designImages filled the result is one group labelled 设计图, and with nothing filled it is
     * an empty list rather than null.
     */
    public List<HouseDesignBean> getImageList() {
        List<HouseDesignBean> imageList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(getQuantityRoomImages())) {
            imageList.add(HouseDesignBean.builder().imageList(getQuantityRoomImages()).imageType("量房").build());
        }
        if (!CollectionUtils.isEmpty(getDesignImages())) {
            imageList.add(HouseDesignBean.builder().imageList(getDesignImages()).imageType("设计图").build());
        }
        if (!CollectionUtils.isEmpty(getHandpickCaseImages())) {
            imageList.add(HouseDesignBean.builder().imageList(getHandpickCaseImages()).imageType("入住照").build());
        }
        return imageList;
    }
}
