/*
 * One key–value string pair attached to a task's request.
 */
package com.soltatro.framework.network.bean.taskstack;

import lombok.Data;

@Data
public class RequestAttributeListBean {
    private String key;
    private String value;
}
