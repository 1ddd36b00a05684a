/*
 * A goods attribute's name and value; attrId is an untyped Object.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class GoodsAttrBean {

    private String goodsId;
    private Object attrId;
    private String attrName;
    private String attrVal;
    private int sort;

}
