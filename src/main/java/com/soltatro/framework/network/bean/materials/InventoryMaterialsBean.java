/*
 * Both counts are doubles that default to 0, so a fresh item has nothing counted for return;
 * nothing here keeps returnCount within surplusCount.
 */
package com.soltatro.framework.network.bean.materials;

import lombok.Data;

/**
 * 清点材料: one material left on a house, what is left of it, and how much of it the artisan
 * counts for return (returnCount, set on the screen and kept with the selection).
 */
@Data
public class InventoryMaterialsBean {
    private String checkGoodsId;
    private String goodsId;
    private String goodsName;
    private String goodsImage;
    private String unitName;
    private double surplusCount;
    private double returnCount;
}
