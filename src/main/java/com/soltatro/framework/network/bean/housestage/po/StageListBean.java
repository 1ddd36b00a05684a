/*
 * Same shape as ImportRenlavelBean: a stageId and its goods id list.
 */
package com.soltatro.framework.network.bean.housestage.po;

import java.util.List;

import lombok.Data;

/**
 * 阶段下选中的商品
 */
@Data
public class StageListBean {
    private String stageId;
    private List<String> goodsIds;
}
