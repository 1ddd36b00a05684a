/*
 * One refund: its number, refund and floating amounts as Longs, date and refunded goods lines.
 */
package com.soltatro.framework.network.bean.workbill;

import java.util.List;

import lombok.Data;

/**
 * 退款单
 */
@Data
public class WorkRefundList {
    private String refundNo;
    private Long refundAmount;
    private Long floatingAmount;
    private String refundDate;
    private List<WorkOrderItem> items;
}
