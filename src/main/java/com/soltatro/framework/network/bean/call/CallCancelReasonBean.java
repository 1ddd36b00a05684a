/*
 * Holds a reason option with a Long config id, its text, and a boolean select that defaults to
 * false.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Data;

/**
 * 放弃服务的原因
 */
@Data
public class CallCancelReasonBean {
    private Long reasonConfigItemId;
    private String cancelReason;
    private boolean select;
}
