/*
 * Groups a confirmed visit and a grabbable order; Lombok supplies accessors.
 */
package com.soltatro.framework.network.bean.call2;

import lombok.Data;

/**
 * 就地事件详情
 */
@Data
public class CallPreDetailBean {
    private CallOrderBean callOrder;
    private CallDispatchOrderBean dispatchOrder;
}
