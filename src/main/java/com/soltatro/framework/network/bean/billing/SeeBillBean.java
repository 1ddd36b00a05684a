/*
 * Holds a bill view: bill and house ids, the person's names, mobile, address and avatar, plus
 * three int flags that default to 0.
 */
package com.soltatro.framework.network.bean.billing;

import lombok.Data;

@Data
public class SeeBillBean {
    private String billingId;
    private String houseId;
    private String realName;
    private String nickname;
    private String mobile;
    private String address;
    private String avatarUrl;
    private int isScan;
    private int isBuy;
    private int isUser;
}
