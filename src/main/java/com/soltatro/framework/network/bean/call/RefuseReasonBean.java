/*
 * Holds a refusal reason option with a String config id, its text and a select flag.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Data;

@Data
public class RefuseReasonBean {
    private String reasonConfigItemId;
    private String cancelReason;
    private boolean select;
}
