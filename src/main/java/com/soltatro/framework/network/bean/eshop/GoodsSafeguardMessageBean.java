/*
 * A titled group of GoodsTabItemBean icons, tagged with an int categoryGoodsType.
 */
package com.soltatro.framework.network.bean.eshop;

import java.util.List;

import lombok.Data;

@Data
public class GoodsSafeguardMessageBean {
    private String title;
    private int categoryGoodsType;
    private List<GoodsTabItemBean> goodsIconConfigList;
}
