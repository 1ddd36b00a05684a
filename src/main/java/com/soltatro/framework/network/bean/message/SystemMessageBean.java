/*
 * A system message as a cmd string and its params string.
 */
package com.soltatro.framework.network.bean.message;

import lombok.Data;

@Data
public class SystemMessageBean {
    private String cmd;
    private String params;
}
