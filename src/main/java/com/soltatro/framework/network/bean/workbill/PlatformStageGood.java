/*
 * Goods in a platform stage: name, specs, a boxed refund flag and its passive acceptance items.
 */
package com.soltatro.framework.network.bean.workbill;

import java.util.List;

import lombok.Data;

/**
 * 阶段商品（平台验收）
 */
@Data
public class PlatformStageGood {
    private String goodsName;
    private String goodsSpecs;
    private Integer hasRefund;
    private List<PassiveAccept> passiveAcceptItems;
}
