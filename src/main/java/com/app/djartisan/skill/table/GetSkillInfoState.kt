/*
 * Snapshot of one skill-info request: a loading flag, the fetched certification list with the
 * item's name, or an error.
 */
package com.app.djartisan.skill.table

import com.soltatro.framework.mvi.IUIState
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.skill.AppSkillCertificationInfoDto

data class GetSkillInfoState(
    var loading: Boolean? = false,
    var data: List<AppSkillCertificationInfoDto>? = null,
    val name: String? = null,
    var error: UIErrorBean? = null
) : IUIState
