package com.app.djartisan.ui.houseinspection.bean

import com.soltatro.framework.network.bean.alralor.DecInspectionReportItemBean

/**
 * 检测空间列表的一行；type 0 房间，1 基础数据
 */
data class CheckSpaceBean(
    val id: String?,
    val acceptFormId: String?,
    val name: String,
    val type: Int,
    val operationName: String,
    val status: Int,
    val inspectionModuleName: String,
    val listReportItemBean: List<DecInspectionReportItemBean>,
)
