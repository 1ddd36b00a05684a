/*
 * Input for confirming a change of one match result, listing the goods pairs to change, with three
 * integer flags.
 */
package com.soltatro.framework.network.bean.renlavel.po;

import java.util.List;

import lombok.Data;

/**
 * 确认替换
 */
@Data
public class RenlavelConfirmChangePo {
    private Long renlavelMatchResultId;
    private int forceChange;
    private int storeChangeMode;
    private int isMulti;
    private List<ConfirmChangeOnePo> changeGoods;

    /**
     * Pairs one goods SKU id with one virtual goods id.
     */
    @Data
    public static class ConfirmChangeOnePo {
        private Long goodsSkuId;
        private Long virtualGoodsId;
    }
}
