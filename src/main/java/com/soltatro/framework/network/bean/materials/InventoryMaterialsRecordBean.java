/*
 * One return record: its date, the person's realName, its stateName, and the returned items as
 * InventoryMaterialsBean.
 */
package com.soltatro.framework.network.bean.materials;

import java.util.List;

import lombok.Data;

/**
 * 退材料记录; a return's detail also gives its state (stateName)
 */
@Data
public class InventoryMaterialsRecordBean {
    private String createDate;
    private String realName;
    private String stateName;
    private List<InventoryMaterialsBean> goodsList;
}
