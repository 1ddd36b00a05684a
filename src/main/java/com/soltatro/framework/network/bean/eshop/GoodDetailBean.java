/*
 * Joins a GoodsInfoBean with its list of TechnologyInfo names.
 */
package com.soltatro.framework.network.bean.eshop;

import java.util.List;

import lombok.Data;

@Data
public class GoodDetailBean {
    private GoodsInfoBean goodsInfo;
    private List<TechnologyInfo> technologyInfoList;
}
