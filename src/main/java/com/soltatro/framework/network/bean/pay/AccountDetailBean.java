/*
 * One account entry: timeTag, title, createDate and a nullable Long money.
 */
package com.soltatro.framework.network.bean.pay;

import lombok.Data;

@Data
public class AccountDetailBean {
    private String timeTag;
    private String title;
    private String createDate;
    private Long money;
}
