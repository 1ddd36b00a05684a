/*
 * Groups a work job with its acceptance item, deliverable and house.
 */
package com.soltatro.framework.network.bean.workbill;

import lombok.Data;

/**
 * 工序（交付物）
 */
@Data
public class WorkAllTypeNewBean {
    private WorkJob workJob;
    private AcceptItem acceptItem;
    private AcceptDeliver acceptDeliver;
    private House house;
}
