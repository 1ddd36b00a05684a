/*
 * Holds one refund's detail: ids and numbers, type and state fields, a money breakdown, the
 * refunded goods, three credential file lists, a contact phone, buttons, and a progress list with
 * its current step. Every money value is a nullable Long, so an absent amount reads as null rather
 * than 0.
 */
package com.soltatro.framework.network.bean.eshop;

import com.soltatro.framework.network.bean.common.ButtonBean;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.PhoneBean;

import java.util.List;

import lombok.Data;

@Data
public class RefundDetailInfoBean {
    private String id;
    private String orderId;
    private String deliveryId;
    private int refundType;
    private int orderType;
    private String orderNumber;
    private String number;
    private String applyDate;
    private String refundReason;
    private Long refundActualGoodsTotalMoney;
    private Long refundActualFreightMoney;
    private Long refundActualPorterageMoney;
    private Long actualFloatingMoney;
    private Long actualPaidServiceMoney;
    private Long callServiceFee;
    private Long operationServiceMoney;
    /**
     * refundActualTotalMoney is a field of its own; nothing here sums the separate money parts
     * into it.
     */
    private Long refundActualTotalMoney;
    private Long wagesMoney;
    private List<RefundGoodsBean> refundGoodsList;
    private int complainState;
    private String stateName;
    private int isShowNegotiation;
    private String stateExplain;
    private String supplementExplain;
    private int isSuccessful;
    private String refundChannel;
    private List<FileBean> refuseCredentials;
    private List<FileBean> modifyCredentials;
    private List<FileBean> handleCredentials;
    private String handleResolution;
    private String storeRemark;
    private int isShowArtisanButton;
    private String volatilityTip;
    private String arbitrationRemark;
    private PhoneBean orderDetailPhoneDto;
    private int isTimeoutAgree;
    /**
     * agreeResidueMs is a boxed Long, so it can be null, while isTimeoutAgree beside it is an int
     * that reads 0 when absent.
     */
    private Long agreeResidueMs;
    private String stateModifyDate;
    private List<ButtonBean> buttonList;
    private String floatingRemark;
    private List<StateProgressBean> stateProgressList;
    /**
     * stateProgressStep defaults to 0 and nothing here bounds it by the size of stateProgressList.
     */
    private int stateProgressStep;
    private int imType;
    private String imAccount;
}
