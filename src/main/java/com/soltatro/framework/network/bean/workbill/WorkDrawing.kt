package com.soltatro.framework.network.bean.workbill

import com.soltatro.framework.network.bean.common.FileBean

/**
 * 交付的图纸（验收项的照片与说明）
 */
data class WorkDrawing(
    var id: String? = null,
    var workAcceptItemId: String? = null,
    var nodeName: String? = null,
    var bizState: Int? = null,
    var text: String? = null,
    var images: List<FileBean>? = null,
    var hasAcceptItem: Int? = null,
    var createdDate: String? = null,
)
