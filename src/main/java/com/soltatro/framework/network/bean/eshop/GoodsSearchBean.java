/*
 * A search hit: id, name, image, three nullable Long prices, plus typeCode and number ints.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class GoodsSearchBean {
    private String goodsId;
    private String goodsName;
    private String imageUrl;
    private Long activityPrice;
    private Long svipPrice;
    private Long marketingPrice;
    private int typeCode;
    private int number;
}
