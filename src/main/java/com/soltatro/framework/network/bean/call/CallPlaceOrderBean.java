/*
 * Holds a placed call order's identifiers and flags; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Data;

/**
 * 下单呼叫
 */
@Data
public class CallPlaceOrderBean {

    private String callOrderId;//呼叫订单Id

    private int isSteward;

    private String payOrderNumber;//支付订单号

    private String checkPriorityArtisanResultCode;// 检测是否存在推荐服务中匠人，0=不存在，1=存在

}
