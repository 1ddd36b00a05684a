/*
 * Header of a work bill: house address and coordinates, owner contact, total fee as a Long, spt
 * name with text and background colors, item count, give-up and edit-appointment flags, and
 * appointment times as strings.
 */
package com.soltatro.framework.network.bean.workbill;

import lombok.Data;

/**
 * 工单信息
 */
@Data
public class WorkBillInfoBean {
    private String houseId;
    private String houseAddress;
    private Double houseLat;
    private Double houseLng;
    private String ownerName;
    private String ownerMobile;
    private Long houseTotalFee;
    private String sptName;
    private String sptColor;
    private String sptBgColor;
    private Integer workBillItemNum;
    private Integer hasGiveUpService;
    private Integer hasEditAppoint;
    private String appointmentStartTime;
    private String appointmentEndTime;
    private String actualAppointmentTime;
}
