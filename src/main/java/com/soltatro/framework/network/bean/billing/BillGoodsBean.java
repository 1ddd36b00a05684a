/*
 * Describes one virtual goods entry: its price, unit, specs, count and category.
 */
package com.soltatro.framework.network.bean.billing;

import lombok.Data;

@Data
public class BillGoodsBean {
    private String vgoodsId;
    private String goodsName;
    private String image;
    private int goodsType;
    /**
     * The price is a boxed Long and may be null when absent, while the int fields fall back to 0.
     */
    private Long goodsPrice;
    private String saleUnit;
    private String valuationMode;
    private String packQuantity;
    private String specsStr;
    private int goodsNum;
    private int isEnable;
    private int isCommonUse;
    private String categoryName;
}
