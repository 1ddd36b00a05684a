/*
 * One price row: unit price and goods price as Longs, count and delivered count, type, state and a
 * boxed refund flag.
 */
package com.soltatro.framework.network.bean.workbill;

import lombok.Data;

/**
 * 一个价格下的数量
 */
@Data
public class MultiPriceBean {
    private Long price;
    private Long goodsPrice;
    private String unitName;
    private Integer count;
    private Integer deliveryCount;
    private Integer type;
    private Integer state;
    private Boolean isRefund;
}
