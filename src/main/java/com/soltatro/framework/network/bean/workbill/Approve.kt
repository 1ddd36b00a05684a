package com.soltatro.framework.network.bean.workbill

import com.soltatro.framework.network.bean.common.FileBean

/**
 * 一条审核记录；approveType -1 为本地加的"待验收"行
 */
data class Approve(
    var approveType: Int? = null,
    var approveRole: Int? = null,
    var createDate: String? = null,
    var content: String? = null,
    var images: List<FileBean>? = null,
    var id: String? = null,
)
