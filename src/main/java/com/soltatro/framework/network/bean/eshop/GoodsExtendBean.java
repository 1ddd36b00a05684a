/*
 * Three int flags for a goods item, each 0 unless set.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class GoodsExtendBean {

    private int isCanCollect;
    private int isCanShare;
    private int isCanShopCart;

}
