package com.soltatro.framework.network.bean.materials;

import lombok.Data;

/**
 * 库存材料
 */
@Data
public class InventoryMaterialsBean {
    private String checkGoodsId;
}
