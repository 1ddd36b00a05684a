package com.soltatro.framework.network.bean.alralor

/**
 * 一组选项的标题；typeOption 1 单选，2 多选
 */
data class SubjectBean(
    var name: String?,
    var optionList: List<SelectOptionBean>?,
    var typeOption: Int,
)
