package com.soltatro.framework.network.bean.config;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

/**
 * 首页 - 美好家园
 */
@Data
public class HomeWellBeingBean {

    private String activityCollectionId;//广告id
    private String activityCollectionUrl;//广告点击跳转连接（点击广告图，跳转到该url）
    private String cityCode;//城市编码
    private String cityName;//城市名称
    /**
     * The three ad images are separate fields, not a list, so each one may be null on its own.
     */
    private FileBean activityImage1;//广告图1
    private FileBean activityImage2;//广告图2
    private FileBean activityImage3;//广告图3
    private FileBean collectionImage;//合辑图
    /**
     * Both dates stay plain strings, with no parsing or format check.
     */
    private String createdDate;//创建日期
    private String id;
    private String moduleId;//模块id(消息id)
    private String updatedDate;//更新日期
}
