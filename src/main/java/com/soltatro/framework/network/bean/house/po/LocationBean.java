/*
 * Longitude and latitude as nullable Doubles, built with the builder or either constructor.
 */
package com.soltatro.framework.network.bean.house.po;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 经纬度
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class LocationBean {
    private Double lng;
    private Double lat;
}
