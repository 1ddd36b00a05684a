/*
 * One delivery row in an order list: ids, store, send time, money amounts and its goods. Money
 * types are mixed: couponMoney is a nullable Long, while totalMoney and totalPayPrice are strings.
 */
package com.soltatro.framework.network.bean.eshop;

import java.util.List;

import lombok.Data;

@Data
public class OrderDeliveryListBean {
    private String orderDeliveryId;
    private String storeType;
    private String storeName;
    private String sendTime;
    private String number;
    private String totalMoney;
    private Long couponMoney;
    private String totalPayPrice;
    private String orderStatusName;
    private int signState;
    private List<OrderGoodsBean> orderGoodsList;
}
