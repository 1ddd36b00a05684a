/*
 * Screen state pairing the front-page load result with the per-item skill info result, emitted as
 * copies by SkillTableVM.
 */
package com.app.djartisan.skill.table

import app.mvi.state.ViewState
import com.soltatro.framework.mvi.IUIState
import com.soltatro.framework.network.bean.skill.SkillCertificationFrontPageDto

data class SkillTableState(
    var initSkillState: ViewState<SkillCertificationFrontPageDto>,
    var skillCertificationInfoState: GetSkillInfoState
) : IUIState
