package com.soltatro.framework.network.bean.common;

import lombok.Data;

@Data
public class SysParamBean {
    private Integer appType;
    private String token;
    private Long timestamp;
}
