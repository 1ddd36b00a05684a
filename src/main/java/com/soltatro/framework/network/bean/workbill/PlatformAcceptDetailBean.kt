/*
 * A display row built locally; it is not a data class, so rows compare by identity.
 */
package com.soltatro.framework.network.bean.workbill

import com.soltatro.framework.network.bean.common.FileBean

/**
 * 验收记录的一行；containerViewType 是行的种类（1 提交，2、3 审核，-1 等待业主，-2 已收货，-3 待验收）
 */
class PlatformAcceptDetailBean(
    val title: String,
    date: String? = null,
    img: List<FileBean>? = null,
    text: String? = null,
    containerViewType: Int = 0,
    val hasAcceptItem: Int? = null,
) {
    /**
     * The constructor parameters are exposed only through these renamed read-only properties.
     */
    val time = date
    val imageList = img
    val remark = text
    val state = containerViewType
}
