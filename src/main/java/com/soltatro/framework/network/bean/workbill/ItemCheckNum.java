/*
 * Counts for one goods item in a delivery: bought, passed and checked, plus a check status; all
 * are boxed, so each may be null.
 */
package com.soltatro.framework.network.bean.workbill;

import lombok.Data;

/**
 * 单个商品的验收数量
 */
@Data
public class ItemCheckNum {
    private String deliveryItemId;
    private String goodsImage;
    private String goodsName;
    private String goodsSpec;
    private Integer buyCount;
    private Integer passCount;
    private Integer checkCount;
    private Integer checkStatus;
}
