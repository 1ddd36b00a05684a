/*
 * Image key and URL for a goods item; goodsType is untyped.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class GoodsImageBean {

    private String goodsId;
    private Object goodsType;
    private String imageKey;
    private String imageUrl;

}
