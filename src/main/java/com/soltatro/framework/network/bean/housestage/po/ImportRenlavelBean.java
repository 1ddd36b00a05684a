/*
 * One stageId with the list of goods ids under it.
 */
package com.soltatro.framework.network.bean.housestage.po;

import java.util.List;

import lombok.Data;

/**
 * 导入替换
 */
@Data
public class ImportRenlavelBean {
    private String stageId;
    private List<String> goodsIds;
}
