/*
 * Five strings holding WeChat Pay request values; even timestamp stays a string.
 */
package com.soltatro.framework.network.bean.pay;

import lombok.Data;

@Data
public class WeChatPayInfoBean {
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;
}
