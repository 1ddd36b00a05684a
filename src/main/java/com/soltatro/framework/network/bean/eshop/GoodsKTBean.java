/*
 * Describes one goods line with ids, names, store, nullable Long prices, quantity and three flags.
 * The flag fields start with "is" but are not boolean, so Lombok names their getters getIsChoose
 * and so on, and the methods below add second accessors.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class GoodsKTBean {
    private String goodsId;
    private String goodsName;
    private String goodsImageDto;
    private String specs;
    private String unitName;
    private String storeName;
    private Long price;
    private Long consumerRebateMoney;
    private Integer buyQuantity;
    private Integer priceTypeLabel;
    private int isChoose;
    private int isUnderShelf;
    private Integer isShowGoodsRebateLabel;

    /**
     * isChoose and getIsChoose return the same int; neither converts it to a boolean.
     */
    public int isChoose() {
        return isChoose;
    }

    public int isUnderShelf() {
        return isUnderShelf;
    }

    public Integer isShowGoodsRebateLabel() {
        return isShowGoodsRebateLabel;
    }
}
