/*
 * One task of a work bill: code and name, status, progress as a boxed Double, counts of finished
 * and unfinished disclose items, and counts of items and acceptances.
 */
package com.soltatro.framework.network.bean.workbill;

import lombok.Data;

/**
 * 工单任务
 */
@Data
public class WorkTaskBean {
    private String taskCode; // 1001 交底 1003 施工 1004 交付
    private String taskName;
    private Integer taskStatus;
    private Double taskProgress;
    private Integer discloseItemNum;
    private Integer discloseNotFinishNum;
    private Integer discloseHasFinishNum;
    private Integer workBillItemNum;
    private Integer acceptItemNum;
}
