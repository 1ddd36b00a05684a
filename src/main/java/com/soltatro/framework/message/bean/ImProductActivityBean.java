/*
 * Lombok data holder: activity type code, number and nullable activityPrice.
 */
package com.soltatro.framework.message.bean;

import lombok.Data;

@Data
public class ImProductActivityBean {
    private int typeCode;
    private int number;
    private Long activityPrice;
}
