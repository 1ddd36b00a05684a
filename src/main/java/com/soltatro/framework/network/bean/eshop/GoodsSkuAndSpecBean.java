/*
 * SKU and specification ids and names, with a sort key.
 */
package com.soltatro.framework.network.bean.eshop;

import java.util.List;

import lombok.Data;

@Data
public class GoodsSkuAndSpecBean {

    private String goodsSkuId;
    private String goodsSkuName;
    private String goodsSpecsId;
    private String specsName;
    private String specsValId;
    private String specsValName;
    private int sort;
    private String goodsId;
    private String specsId;
    /**
     * Holds beans of this same type, so specs nest as a tree and Lombok's equals and hashCode
     * recurse through it.
     */
    private List<GoodsSkuAndSpecBean> specsValList;

}
