/*
 * One work bill under a house: id, spt name and a tip.
 */
package com.soltatro.framework.network.bean.workbill;

import lombok.Data;

/**
 * 房屋下的工单
 */
@Data
public class WorkBillListBean {
    private String workBillId;
    private String sptName;
    private String tip;
}
