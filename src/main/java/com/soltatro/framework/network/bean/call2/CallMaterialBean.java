/*
 * Wraps a stage's CallMaterialListBean entries under materialList.
 */
package com.soltatro.framework.network.bean.call2;

import java.util.List;

import lombok.Data;

/**
 * 阶段材料
 */
@Data
public class CallMaterialBean {
    private List<CallMaterialListBean> materialList;
}
