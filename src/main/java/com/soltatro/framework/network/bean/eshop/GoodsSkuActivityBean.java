/*
 * Activity terms for one sku; activityPrice is a string, while stockNum and residueDate are longs.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class GoodsSkuActivityBean {
    private int typeCode;
    private String activityPrice;
    private int number;
    private long residueDate;
    private String activityId;
    private long stockNum;
    private int singleNum;
}
