/*
 * Room counts and inspection square, all kept as strings rather than numbers.
 */
package com.soltatro.framework.network.bean.workbill;

import lombok.Data;

/**
 * 户型
 */
@Data
public class HallArea {
    private String bedroomNumber;
    private String hallNumber;
    private String toiletNumber;
    private String inspectionSquare;
}
