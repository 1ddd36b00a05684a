/*
 * Each record keeps its date as a string and its points as a nullable Integer.
 */
package com.soltatro.framework.network.bean.craftsman;

import lombok.Data;

/**
 * One record of the artisan's service points: why, when, and how many points it gave or took.
 */
@Data
public class ServicePointsBean {
    private String title;
    private String createDate;
    private Integer points;
}
