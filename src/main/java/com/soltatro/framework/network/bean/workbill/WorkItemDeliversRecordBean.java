/*
 * A boxed state plus the price rows of one item's deliveries.
 */
package com.soltatro.framework.network.bean.workbill;

import java.util.List;

import lombok.Data;

/**
 * 单项交付记录
 */
@Data
public class WorkItemDeliversRecordBean {
    private Integer state;
    private List<MultiPriceBean> priceList;
}
