/*
 * Lombok @Data generates accessors, equals, hashCode and toString for one grabbable order's
 * details, location and countdown.
 */
package com.soltatro.framework.network.bean.call2;

import com.soltatro.framework.network.bean.call.CountDownBean;

import lombok.Data;

/**
 * 可抢单信息
 */
@Data
public class CallDispatchOrderBean {
    private String dispatchOrderReceiveId;//接单ID
    private String dispatchReasonText;//接单原因
    private String houseAddress;//房子地址
    private String initiatorName;//任务的发起者
    /**
     * Primitive coordinates default to 0 rather than null when never set.
     */
    private double lat;//纬度
    private double lng;//经度
    private String publishTime;//发布时间
    private CountDownBean timeCountdown;//可抢单提醒
    private int confirmStatus;
}
