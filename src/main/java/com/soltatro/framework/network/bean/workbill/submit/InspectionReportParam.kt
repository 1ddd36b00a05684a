package com.soltatro.framework.network.bean.workbill.submit

/**
 * 初始化检测报告交付物的参数
 */
data class InspectionReportParam(
    var field: Int,
    var workAcceptItemId: String? = null,
    var inspectionReportParam: InspectionReportBeanParam? = null,
)
