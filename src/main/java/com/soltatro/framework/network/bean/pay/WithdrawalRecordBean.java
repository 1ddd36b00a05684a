/*
 * One withdrawal record; the primitive id reads 0 when unset, while the boxed amount may be null.
 */
package com.soltatro.framework.network.bean.pay;

import lombok.Data;

/**
 * 提现记录: one withdrawal, its amount in cents, when it was applied for and its state's name.
 */
@Data
public class WithdrawalRecordBean {
    private long id;
    private Long amount;
    private String createDate;
    private String stateName;
}
