/*
 * Carries one store's profile as plain data: names, city, address, opening hours, logo file,
 * coordinates, three rating values and per-category score entries. Coordinates and scores are kept
 * as strings, so any arithmetic on them needs parsing first.
 */
package com.soltatro.framework.network.bean.eshop;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString from every field, so a new field joins
 * equality automatically.
 */
@Data
public class GoodsStoreBean {
    private String id;

    /**
     * 门店名称
     */
    private String storeName;

    /**
     * 门店简称
     */
    private String shortName;

    /**
     * 销售描述
     */
    private String salesDesc;

    /**
     * 城市编码
     */
    private String cityCode;
    /**
     * 城市名称
     */
    private String cityName;

    /**
     * 详细地址
     */
    private String address;

    /**
     * 营业开始时间
     */
    private String openingHoursStart;

    /**
     * 营业结束时间
     */
    private String openingHoursEnd;

    /**
     * 门店logo
     */
    private FileBean storeLogo;

    /**
     * 门店经度
     */
    private String storeLon;

    /**
     * 门店纬度
     */
    private String storeLat;

    /**
     * 商品描述评分
     */
    private String goodsDescScore;

    /**
     * 买家服务评分
     */
    private String buyerServiceScore;

    /**
     * 物流服务评分
     */
    private String logisticsServiceScore;
    private List<StoreScoreBean> storeCategoryAvgList;

}
