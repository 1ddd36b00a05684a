/*
 * Refund confirmation data held in mutable fields with Lombok getters and setters; the Long money
 * amounts stay null when unset, and the int flags start at 0.
 */
package com.soltatro.framework.network.bean.eshop;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class ConfirmRefundBean {

    private Long callServiceFee;
    private Long floatingMoney;
    private Long freightMoney;
    private RefundGoodsBean goods;
    private int isEditMoney;
    private int isShowRefundList;
    private Long maxEditMoney;
    private Long minEditMoney;
    private Long operationServiceMoney;
    private int orderType;
    private Long porterageMoney;
    private String prolongTip;
    private Long refundMoney;
    private String volatilityTip;
    /**
     * Sits beside the single goods field and uses the same RefundGoodsBean type; either one may be
     * null.
     */
    private List<RefundGoodsBean> goodsList;
    private List<RefundReasonBean> refundReasonList;
}
