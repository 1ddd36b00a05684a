/*
 * Lombok data holder for one product, with two nullable Long prices and an optional activity.
 */
package com.soltatro.framework.message.bean;

import lombok.Data;

@Data
public class IMProductBean {
    private String goodsId;
    private String goodsName;
    private String imageUrl;
    private Long marketingPrice;
    private Long svipPrice;
    private ImProductActivityBean goodsSkuActivity;
}
