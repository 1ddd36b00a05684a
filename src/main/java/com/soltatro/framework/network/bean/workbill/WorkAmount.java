/*
 * Settlement totals as boxed Longs: total, floating, refund and payment amounts.
 */
package com.soltatro.framework.network.bean.workbill;

import lombok.Data;

/**
 * 结算金额
 */
@Data
public class WorkAmount {
    private Long totalAmount;
    private Long floatingAmount;
    private Long refundAmount;
    private Long paymentAmount;
}
