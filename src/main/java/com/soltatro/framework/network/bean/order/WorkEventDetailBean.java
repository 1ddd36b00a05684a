/*
 * An event's name, explanation and image, each a plain string.
 */
package com.soltatro.framework.network.bean.order;

import lombok.Data;

/**
 * 事件详情
 */
@Data
public class WorkEventDetailBean {
    private String eventsName;
    private String eventsExplain;
    private String eventsImage;
}
