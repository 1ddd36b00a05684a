/*
 * Balance and withdrawal limits as nullable Longs, plus a BankCardInfoBean and a mobile.
 */
package com.soltatro.framework.network.bean.pay;

import lombok.Data;

@Data
public class WithdrawalInfoBean {
    private Long balanceAmount;
    private Long minWithdrawal;
    private Long maxWithdrawal;
    private BankCardInfoBean bankCard;
    private String mobile;
}
