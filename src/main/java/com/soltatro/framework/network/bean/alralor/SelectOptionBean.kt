package com.soltatro.framework.network.bean.alralor

import java.io.Serializable

/**
 * 检测项的选项（基础选项、原因、位置）；isChoice 1 为选中，baseSelectType 5 为不合格
 */
data class SelectOptionBean(
    var id: String? = null,
    var selectOptionId: String? = null,
    var optionContent: String? = null,
    var isChoice: Int = 0,
    var baseSelectType: Int = 0,
    var suggestion: String? = null,
) : Serializable
