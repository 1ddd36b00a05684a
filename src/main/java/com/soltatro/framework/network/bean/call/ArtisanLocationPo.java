/*
 * Pairs a city code with a LocationBean point in one request body.
 */
package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.house.po.LocationBean;

import lombok.Data;

/**
 * 上报匠人位置
 */
@Data
public class ArtisanLocationPo {
    private String cityCode;
    private LocationBean location;
}
