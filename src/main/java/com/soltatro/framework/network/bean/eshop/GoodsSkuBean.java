/*
 * Lombok's @Data generates accessors, equals, hashCode and toString, so this class only holds one
 * goods SKU's names, images, prices, stock, activity and combination items.
 */
package com.soltatro.framework.network.bean.eshop;

import java.util.List;

import lombok.Data;

@Data
public class GoodsSkuBean {
    private String goodsName;
    private String goodsId;
    private String goodsSkuCode;
    private String goodsSkuId;
    private List<GoodsSkuAndSpecBean> goodsSkuMmSpecsValList;
    private String goodsSkuName;
    private String imageKey;
    private String imageUrl;
    /**
     * These price fields are strings, while buyPrice, rebatePrice and the other Long money fields
     * hold numeric amounts in fen.
     */
    private String marketingPrice;
    private String objectKey;
    private String objectUrl;
    private String proposalPrice;
    /**
     * A primitive, so stock reads as 0 when never set.
     */
    private long stockNum;
    private String svipPrice;
    private Integer singleNum;//999起购
    private GoodsSkuActivityBean goodsSkuActivity;
    private Long buyPrice;//购物车用，单位分
    private int priceTypeLabel;
    private int isShowGoodsRebateLabel;//是否显示积分翻倍标识
    private Long rebatePrice;//商品返利，单位分
    private Long billRebateMoney;//积分翻倍，单位分
    private int priceType;//是否是秒杀商品，1是
    private List<CombinationSkuBean> combinationSkuList;//拆单套餐商品
    private Long combinationPrice;//拆单套餐价格(单位分)
}
