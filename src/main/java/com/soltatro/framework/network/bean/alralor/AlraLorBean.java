/*
 * Maps an inspection report: its ids, name and remark, a numeric state, template and type codes,
 * and base data kept as strings. It also holds the ordered list of DecInspectionReportModuleBean
 * modules, and each module carries its own items.
 */
package com.soltatro.framework.network.bean.alralor;

import java.util.List;

import lombok.Data;

/**
 * 验收报告（检测报告）
 */
@Data
public class AlraLorBean {
    private String id;
    private String name;
    private String remark;
    /** 0、1 编辑中 2 已提交 3 已完成（只读） */
    private int state;
    private String inspectionTemplateId;
    private String inspectionTypeCode;
    private String baseDataAddress;
    private String baseDataArea;
    private String baseDataHeight;
    private String heightStandard;
    private String questionDescription;
    private List<DecInspectionReportModuleBean> decInspectionReportModuleList;
}
