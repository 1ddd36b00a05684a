/*
 * One refundable goods line: ids, names, prices, refundable and requested counts, and its paid
 * service.
 */
package com.soltatro.framework.network.bean.eshop;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class RefundGoodsBean {
    private String goodsId;
    private String goodsName;
    private String goodsImage;
    private String specsVal;
    private String orderStatusName;
    private String orderItemId;
    private String deliveryItemId;
    private int isCanChoose;
    /**
     * select is a boolean, so Lombok names its getter isSelect, while the int isCanChoose gets
     * getIsCanChoose.
     */
    private boolean select;
    private Long price;
    private Long actualPrice;
    private Long porterageMoney;
    private BigDecimal canRefundCount;
    private BigDecimal refundCount;
    private String notReason;
    private PaidSpecsValBean paidService;
    private int oldVersionCount;
}
