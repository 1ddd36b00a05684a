/*
 * Carries one delivery's order detail as a flat bean: contact phones, store, goods, payment,
 * appointment and fulfilment state, money totals and timestamps. Two nested types group the phone
 * pair and the current situation; both nest inside the outer class and get their own Lombok
 * accessors.
 */
package com.soltatro.framework.network.bean.eshop;

import java.util.List;

import lombok.Data;

@Data
public class OrderDetailBean {
    private String orderDeliveryId;
    private OrderDetailPhoneBean orderDetailPhone;
    private String imAccount;
    private int categoryGoodsType;
    private String realName;
    private GoodsStoreBean storeToAppDto;
    private String storeId;
    private String orderStatusName;
    private List<OrderGoodsBean> orderGoodsList;
    private int orderPayStatus;
    private String actualPaymentPrice;
    /**
     * residualTimestamp also exists in SituationBean; the two are separate fields and nothing here
     * keeps them in step.
     */
    private long residualTimestamp;
    private int residualType;
    /**
     * appointmentShowState is boxed and can be null, unlike the int flags around it, which read 0
     * when absent.
     */
    private Integer appointmentShowState;
    private int isAppointment;
    private int appointmentStatus;
    private int estimatedDuration;
    private String appointmentStartTime;
    private String appointmentEndTime;
    private String appointmentActualTime;
    private SituationBean situation;
    /**
     * These money values are nullable Longs, while actualPaymentPrice above is a string.
     */
    private Long totalAmount;
    private Long floatingMoney;
    private Long totalFreightMoney;
    private Long totalPorterageMoney;
    private Long couponMoney;
    private String floatingRule;
    private String remark;
    private String orderNumber;
    private String deliveryNumber;
    private String createDate;
    private String orderPayTime;
    private String sendTime;
    private String serviceTime;
    private String receiveTime;
    private String completeOrderTime;

    @Data
    public static class OrderDetailPhoneBean {
        private String telephone;
        private String mobile;
    }

    @Data
    public static class SituationBean {
        /**
         * jumpType is boxed, so a comparison against 4 must allow for null.
         */
        private Integer jumpType;//跳转方式（4：拨打电话）
        private int situationType;
        private long residualTimestamp;
        private int surplusNumber;
        private String grabStatusName;
        private String grabDescribe;
        private String workerHead;
        private String workerName;
        private String workerDescribe;
        private String consignee;
        private String consigneeMobile;
        private String deliveryBoy;
        private String deliveryBoyMobile;
        private String situationSkillColor;
        private String situationSkillName;
    }
}
