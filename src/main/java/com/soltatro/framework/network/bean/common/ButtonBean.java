package com.soltatro.framework.network.bean.common;

import lombok.Data;

@Data
public class ButtonBean {
    private String buttonCode;
    private String buttonName;
}
