/*
 * Holds a material name with an int isChoose flag that defaults to 0.
 */
package com.soltatro.framework.network.bean.call2;

import lombok.Data;

/**
 * 阶段材料项
 */
@Data
public class CallMaterialListBean {
    private String stageMaterialName;
    private int isChoose;
}
