/*
 * Describes a function entry: its code, name and icon, a CmdBean argument, and an int progress
 * state that defaults to 0.
 */
package com.soltatro.framework.network.bean.config;

import lombok.Data;

@Data
public class UserFunctionBean {
    private String functionCode;
    private String functionName;
    private String functionIcon;
    private CmdBean cmdSet;
    private int activityProgressState;
}
