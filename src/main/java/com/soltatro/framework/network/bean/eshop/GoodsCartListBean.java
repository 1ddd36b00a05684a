/*
 * One cart line: sku, user group and activity ids, a count, and paid service price ids.
 */
package com.soltatro.framework.network.bean.eshop;

import java.util.List;

import lombok.Data;

@Data
public class GoodsCartListBean {
    private String goodsSkuId;
    private String userGroupId;
    private String activityId;
    private int shopCount;
    private List<String> goodsPaidServicePriceIds;
}
