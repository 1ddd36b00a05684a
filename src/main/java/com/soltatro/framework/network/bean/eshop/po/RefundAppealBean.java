/*
 * Three request fields: orderRefundId, complainRemark text and an int complainType that is 0
 * unless set.
 */
package com.soltatro.framework.network.bean.eshop.po;

import lombok.Data;

/**
 * 退款申诉: the refund, the appeal's text and the screen's mode it was written in.
 */
@Data
public class RefundAppealBean {
    private String orderRefundId;
    private String complainRemark;
    private int complainType;
}
