/*
 * Pairs a GoodsKTBean with its VgInfoBean; CostAllNoBean lists these.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class Goods {
    private GoodsKTBean goodsInfo;
    private VgInfoBean vgInfo;
}
