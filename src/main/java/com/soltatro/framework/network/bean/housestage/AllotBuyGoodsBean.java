/*
 * An order's goods with the stages they can be assigned to, plus an int isHandle flag that
 * defaults to 0.
 */
package com.soltatro.framework.network.bean.housestage;

import com.soltatro.framework.network.bean.config.GoodsBean;
import java.util.List;

import lombok.Data;

/**
 * 已购商品分配
 */
@Data
public class AllotBuyGoodsBean {
    private String orderId;
    private int isHandle;
    private List<GoodsBean> goodsList;
    private List<StageBean> stageList;
}
