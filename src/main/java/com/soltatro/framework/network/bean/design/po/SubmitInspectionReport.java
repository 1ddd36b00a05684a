/*
 * Holds an int field code, a submit flag, the accept-item id and an InspectionReportParam. The
 * all-args constructor takes them in that order.
 */
package com.soltatro.framework.network.bean.design.po;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 提交检测报告
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SubmitInspectionReport {
    private int field;
    private boolean submit;
    private String workAcceptItemId;
    private InspectionReportParam inspectionReportParam;
}
