/*
 * An id, a name and an eventsName, all plain strings.
 */
package com.soltatro.framework.network.bean.order;

import lombok.Data;

/**
 * 阶段事件与验收
 */
@Data
public class StageLookEventAndAcceptBean {
    private String id;
    private String name;
    private String eventsName;
}
