/*
 * Delivered summary: item count, total money as a Long, and the goods list.
 */
package com.soltatro.framework.network.bean.workbill;

import java.util.List;

import lombok.Data;

/**
 * 已交付
 */
@Data
public class WorkDeliversAlreadyBean {
    private Integer workItemCount;
    private Long totalMoney;
    private List<WorkGoodsBean> skuList;
}
