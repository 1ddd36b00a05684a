package com.soltatro.framework.network.bean.alralor

import com.photolibrary.bean.ImageAttr
import com.soltatro.framework.network.bean.common.FileBean
import java.io.Serializable

/**
 * 检测空间里的一个检测项；type 1 选择，2 输入，3 其他问题
 */
data class DecInspectionReportItemBean(
    var id: String? = null,
    var ispModuleId: String = "",
    var name: String? = null,
    var type: Int = 0,
    var description: String? = null,
    var txtContent: String = "",
    var unitName: String? = null,
    var inputType: Int? = null,
    var workCount: Int? = null,
    var imageNum: Int? = null,
    var standardDesc: List<String>? = null,
    var advance: String? = null,
    var baseSelectOptionList: MutableList<SelectOptionBean> = mutableListOf(),
    var reasonSelectOptionList: MutableList<SelectOptionBean> = mutableListOf(),
    var locationSelectOptionList: MutableList<SelectOptionBean> = mutableListOf(),
    var choiceImg: MutableList<ImageAttr>? = null,
    var unqualifiedPic: MutableList<FileBean> = mutableListOf(),
    var select: Boolean = false,
    // 基础数据项（房屋地址、面积、层高）
    var itemId: String? = null,
    var moduleId: String? = null,
    var typeName: String? = null,
    var itemSpecification: String? = null,
    var status: Int = 0,
) : Serializable
