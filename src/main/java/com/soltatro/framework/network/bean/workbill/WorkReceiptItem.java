/*
 * One receipt: its number, state, money as a Long, creation date and goods items.
 */
package com.soltatro.framework.network.bean.workbill;

import java.util.List;

import lombok.Data;

/**
 * 收货单
 */
@Data
public class WorkReceiptItem {
    private String receiveNo;
    private Integer state;
    private Long haveMoney;
    private String createDate;
    private List<WorkGoodsBean> itemList;
}
