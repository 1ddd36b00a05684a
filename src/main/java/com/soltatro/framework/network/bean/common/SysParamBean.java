/*
 * The timestamp is a boxed Long and appType a boxed Integer, so either stays null until it is set.
 */
package com.soltatro.framework.network.bean.common;

import lombok.Data;

/**
 * The app's own parameters of each request (ParamBean.sys): which app sends it, the login token and when.
 */
@Data
public class SysParamBean {
    private Integer appType;
    private String token;
    private Long timestamp;
}
