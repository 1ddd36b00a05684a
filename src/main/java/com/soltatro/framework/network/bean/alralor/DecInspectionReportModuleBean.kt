/*
 * Describes one module of an inspection report: its ids, names, several int status codes and its
 * item list. Every Int field defaults to 0, and listReportItemBean defaults to an empty ArrayList,
 * so a module built without items can be iterated at once.
 */
package com.soltatro.framework.network.bean.alralor

/**
 * 检测报告里的一个模块（空间）；type 0 房间，1 基础数据，2 问题描述，4 添加空间
 */
data class DecInspectionReportModuleBean(
    var id: String? = null,
    var inspectionModuleId: String? = null,
    var inspectionModuleName: String = "",
    var inspectionModuleState: Int = 0,
    var acceptFormId: String? = null,
    var name: String? = null,
    var type: Int = 0,
    var moduleStatus: Int = 0,
    var moduleCheckStatus: Int = 0,
    var moduleAdd: Int = 0,
    var listReportItemBean: List<DecInspectionReportItemBean> = ArrayList(),
    var questionDescriptionString: String? = null,
    var inspectionReportId: String? = null,
    var changing: Int = 0,
) {
    /**
     * Returns the raw changing value as an Int rather than a Boolean, so callers compare it with a
     * number.
     */
    fun isChanging(): Int = changing
}
