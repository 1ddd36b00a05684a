package com.soltatro.framework.network.bean.call;

import lombok.Data;

/**
 * 清单总价
 */
@Data
public class CostListTotalPriceBean {

    /**
     *是否要料全
     */
    private int isAllMatch;

    /**
     * 价格
     */
    private Long totalPrice;
}
