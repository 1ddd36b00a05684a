package com.soltatro.framework.network.bean.eshop;

import lombok.Data;
import lombok.EqualsAndHashCode;

/** 店铺详情：与商品详情里的店铺信息（GoodsStoreBean）同一份数据 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StoreDetailInfoBean extends GoodsStoreBean {
}
