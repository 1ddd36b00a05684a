/*
 * Holds one order row's dates, address, status texts, cancel reasons and label styling; Lombok
 * @Getter and @Setter generate only accessors, so equals and hashCode stay identity-based.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Getter;
import lombok.Setter;

/**
 *
 * 订单
 *
 */
@Getter
@Setter
public class CallServiceListBean {

    private String appointmentStartDate;

    private String appointmentVisitDate;

    /**
     * 取消原因
     */
    private String artisanCancelReason;

    private String callAddress;

    private String callDate;

    private String callServiceStatusDesc;

    /**
     * 订单状态
     */
    private int callStatus;

    /**
     * Textual status kept beside the numeric callStatus above, which as a primitive int reads 0
     * when unset, while grabOrderItemId is a Long and may be null.
     */
    private String callStatusDesc;

    private String customerCancelReason;

    private String customerName;

    private String dispatchReasonText;

    /**
     * 专属服务订单id
     */
    private Long grabOrderItemId;

    /**
     * 是否跳转详情
     */
    private int isSkipDetails;

    /**
     * 标签样式
     */
    private String sptBgColor;

    /**
     * 标签样式
     */
    private String sptColor;

    /**
     * 标签样式
     */
    private String sptName;
}
