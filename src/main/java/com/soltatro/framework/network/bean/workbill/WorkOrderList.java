/*
 * One order: its number, work amount and floating money as Longs, creation date and goods lines.
 */
package com.soltatro.framework.network.bean.workbill;

import java.util.List;

import lombok.Data;

/**
 * 订单
 */
@Data
public class WorkOrderList {
    private String orderNumber;
    private Long workAmount;
    private Long floatingMoney;
    private String createDate;
    private List<WorkOrderItem> items;
}
