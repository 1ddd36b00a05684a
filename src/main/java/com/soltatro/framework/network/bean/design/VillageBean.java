/*
 * Holds one village record. The hand-written getcName keeps Lombok from generating a getCName
 * accessor.
 */
package com.soltatro.framework.network.bean.design;

import lombok.Data;

/**
 * 小区
 */
@Data
public class VillageBean {
    private String villageId;
    private String name;
    private String cName; // 首字母分组，"热" 为热门

    public String getcName() {
        return cName;
    }
}
