/*
 * One goods line in an order or refund: image file, name, specs, price as a Long, unit and shop
 * count.
 */
package com.soltatro.framework.network.bean.workbill;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

/**
 * 订单商品
 */
@Data
public class WorkOrderItem {
    private FileBean goodsImageDto;
    private String goodsName;
    private String specsVal;
    private Long price;
    private String unitName;
    private Integer shopCount;
}
