/*
 * Requests handled by SkillTableVM: InitSkill loads the front page, GetSkillInfo loads details for
 * one chosen certification item.
 */
package com.app.djartisan.skill.table

import com.soltatro.framework.mvi.IUIIntent
import com.soltatro.framework.network.bean.skill.SkillTypeCertificationDto

sealed class SkillTableIntent : IUIIntent {
    object InitSkill : SkillTableIntent()
    data class GetSkillInfo(val item: SkillTypeCertificationDto) : SkillTableIntent()
}
