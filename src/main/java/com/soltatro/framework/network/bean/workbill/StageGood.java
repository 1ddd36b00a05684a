/*
 * Goods in a stage: SKU id, name, specs, boxed disable and chosen flags, and its active acceptance
 * items.
 */
package com.soltatro.framework.network.bean.workbill;

import java.util.List;

import lombok.Data;

/**
 * 阶段商品
 */
@Data
public class StageGood {
    private String goodsSkuId;
    private String goodsName;
    private String goodsSpecs;
    private Integer isDisable;
    private Integer isChoose;
    private List<WorkGoodAccept> activeAcceptItems;
}
