/*
 * A bank card's id, logo, name and number; it is Serializable and has only String fields, so it
 * serializes whole.
 */
package com.soltatro.framework.network.bean.pay;

import java.io.Serializable;

import lombok.Data;

@Data
public class BankCardInfoBean implements Serializable {
    private String id;
    private String bankLogo;
    private String bankName;
    private String bankNumber;
}
