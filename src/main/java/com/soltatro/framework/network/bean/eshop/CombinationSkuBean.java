/*
 * Describes one item in a combination by id, name, image, sku and unit, three nullable Long prices
 * and an int count. It implements Serializable, and every field is a String, Long or int, so the
 * whole object serializes without extra code.
 */
package com.soltatro.framework.network.bean.eshop;

import java.io.Serializable;

import lombok.Data;

@Data
public class CombinationSkuBean implements Serializable {
    private String goodsId;
    private String goodsName;
    private String goodsImage;
    private String goodsSkuName;
    private String unitName;
    private Long combinationPrice;
    private Long combinationActivityPrice;
    private Long originalPrice;
    private int combinationNum;
}
