/*
 * Freight terms: an int freeShipping plus freightAddressArea, fullMoneyGiveOnce and giveOnceFee
 * strings.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class FreightInfoBean {
    private int freeShipping;
    private String freightAddressArea;
    private String fullMoneyGiveOnce;
    private String giveOnceFee;
}
