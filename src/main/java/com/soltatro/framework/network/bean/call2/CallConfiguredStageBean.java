/*
 * Describes one configured stage: its ids, icon, edit and goods flags, counts and prices, and its
 * bill references. It also holds a CallMaterialListBean list and a boolean select.
 */
package com.soltatro.framework.network.bean.call2;

import java.util.List;

import lombok.Data;

/**
 * 已配置的施工阶段
 */
@Data
public class CallConfiguredStageBean {
    private String id;
    private String stageId;
    private String stageName;
    private String stageIcon;
    private String iconUrl;
    private int isEdit;
    private int hasGoods;
    private int goodsTotalNum;
    /**
     * Both amounts are boxed Long and may be null, while the int counters and flags default to 0.
     */
    private Long listTotalPrice;
    private Long floatingGold;
    private String billId;
    private String billingStageId;
    private String billingOrderId;
    private String sptId;
    private List<CallMaterialListBean> materialItem;
    private boolean select;
}
