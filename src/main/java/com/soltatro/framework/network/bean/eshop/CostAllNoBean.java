/*
 * Holds a Goods list with two long totals that read 0 when unset.
 */
package com.soltatro.framework.network.bean.eshop;

import java.util.List;

import lombok.Data;

@Data
public class CostAllNoBean {
    private List<Goods> goodsList;
    private long appTotalPrice;
    private long appSubsidyPrice;
}
