/*
 * One settlement entry: remark, date, flow direction and amount as a Long.
 */
package com.soltatro.framework.network.bean.workbill;

import lombok.Data;

/**
 * 结算流水
 */
@Data
public class WorkFlow {
    private String remark;
    private String createDate;
    private Integer flow; // 1 收入
    private Long amount;
}
