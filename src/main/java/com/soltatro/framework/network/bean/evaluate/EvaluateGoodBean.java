/*
 * Lombok @Data generates accessors, equals and hashCode over all eight fields for one ordered
 * goods line.
 */
package com.soltatro.framework.network.bean.evaluate;

import lombok.Data;

/**
 * Description: 某一订单的商品
 */

@Data
public class EvaluateGoodBean {
    private String goodsId;
    private String goodsSkuId;
    private String goodsName;
    private String goodsSkuName;
    private String imageKey;
    private String imageUrl;
    private String orderItemId;
    private int    shopCount;


}
