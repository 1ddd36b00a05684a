/*
 * Carries one string field, sign, and nothing else.
 */
package com.soltatro.framework.network.bean.pay;

import lombok.Data;

@Data
public class AliPayInfoBean {
    private String sign;
}
