/*
 * Receipt list with a boxed count and total money as a Long.
 */
package com.soltatro.framework.network.bean.workbill;

import java.util.List;

import lombok.Data;

/**
 * 收货单列表
 */
@Data
public class WorkReceipt {
    private Integer count;
    private Long haveMoney;
    private List<WorkReceiptItem> list;
}
