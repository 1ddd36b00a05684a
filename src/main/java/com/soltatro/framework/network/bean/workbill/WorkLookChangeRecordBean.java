/*
 * One change of a construction item: operation type, order number, count, amount, unit and date.
 */
package com.soltatro.framework.network.bean.workbill;

import lombok.Data;

/**
 * 施工项变更记录
 */
@Data
public class WorkLookChangeRecordBean {
    private Integer operateType; // 0 退款 1 购买
    private String orderNo;
    private Integer count;
    private Long goodsAmount;
    private String unit;
    private String operateDate;
}
