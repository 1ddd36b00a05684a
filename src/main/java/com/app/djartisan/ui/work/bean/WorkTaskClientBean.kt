package com.app.djartisan.ui.work.bean

/**
 * 工单详情里的一项任务（交底、施工、交付）；code 1001/1003/1004
 */
data class WorkTaskClientBean(
    val name: String?,
    val info: CharSequence?,
    val code: String,
    val operationName: String,
    val taskStatus: Int?,
    val showNew: Boolean,
)
