/*
 * Wraps the list of InventoryMaterialsBean items from one response.
 */
package com.soltatro.framework.network.bean.materials;

import java.util.List;

import lombok.Data;

@Data
public class InventoryMaterialsListBean {
    private List<InventoryMaterialsBean> list;
}
