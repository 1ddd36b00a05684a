package com.soltatro.framework.network.bean.alralor

import com.soltatro.framework.network.bean.common.FileBean

/**
 * 保存检测项时提交的一项
 */
data class SubmitModuleBean(
    var id: String?,
    var selectOptionIdList: List<String?>? = null,
    var locationSelectOptionIdList: List<String?>? = null,
    var reasonSelectOptionIdList: List<String?>? = null,
    var advance: String? = null,
    var txtContent: String? = null,
    var unqualifiedPic: MutableList<FileBean> = mutableListOf(),
)
