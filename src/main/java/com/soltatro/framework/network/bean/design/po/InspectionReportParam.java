/*
 * Holds an inspection id and a work-bill item id. Both can be passed through the all-args
 * constructor in that order.
 */
package com.soltatro.framework.network.bean.design.po;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 检测报告提交参数
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class InspectionReportParam {
    private String inspectionId;
    private String workBillItemId;
}
