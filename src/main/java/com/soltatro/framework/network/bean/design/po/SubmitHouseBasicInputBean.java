/*
 * Holds bedroom, hall and toilet counts and the inspected area, all kept as strings.
 */
package com.soltatro.framework.network.bean.design.po;

import lombok.Data;

/**
 * 房屋基础信息
 */
@Data
public class SubmitHouseBasicInputBean {
    private String bedroomNumber;
    private String hallNumber;
    private String toiletNumber;
    private String inspectionSquare;
}
