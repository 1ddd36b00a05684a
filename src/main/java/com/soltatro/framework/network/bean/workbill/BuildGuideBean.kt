package com.soltatro.framework.network.bean.workbill

/**
 * 施工内容页的导航标签
 */
data class BuildGuideBean(
    var guideName: String,
    var guideOrder: Int,
    var choose: Boolean = false,
)
