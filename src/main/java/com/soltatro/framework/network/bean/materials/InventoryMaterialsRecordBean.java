package com.soltatro.framework.network.bean.materials;

import java.util.List;

import lombok.Data;

/**
 * 退材料记录
 */
@Data
public class InventoryMaterialsRecordBean {
    private String createDate;
    private String realName;
    private List<InventoryMaterialsBean> goodsList;
}
