/*
 * Turns SkillTableIntent requests into SkillTableState emissions by calling SkillCertificationApi
 * and publishing progress through sendUiState. Each request first emits a loading state, then a
 * data or error state from its callback. Responses with no data or an empty list go into the same
 * failure handler as request errors, so the UI receives an error state. Because every emission
 * copies the unchanged initial state, each one carries only the sub-state being updated, while the
 * other sub-state is back at its defaults.
 */
package com.app.djartisan.skill.table

import app.mvi.state.ViewState
import com.soltatro.framework.mvi.BaseViewModel
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.skill.AppSkillCertificationInfoDto
import com.soltatro.framework.network.bean.skill.SkillCertificationFrontPageDto
import com.soltatro.framework.network.bean.skill.SkillTypeCertificationDto
import com.soltatro.framework.utils.CollectionUtils
import exam.SkillCertificationApi
import com.soltatro.framework.network.request.callback.ResultCallback

class SkillTableVM : BaseViewModel<SkillTableIntent, SkillTableState>() {
    // Every emitted state is copied from this initial state
    private val state: SkillTableState = SkillTableState(ViewState(), GetSkillInfoState())

    override fun initUiState(): SkillTableState {
        return state
    }

    /**
     * Dispatches each intent to its loader; the when covers both subclasses of the sealed
     * SkillTableIntent.
     */
    override fun handleIntent(intent: SkillTableIntent) {
        when (intent) {
            is SkillTableIntent.InitSkill -> {
                initSkillData()
            }
            is SkillTableIntent.GetSkillInfo -> {
                loadSkillInfo(intent.item)
            }
        }
    }

    private fun initSkillData() {
        // Emitting a copy of the initial state here also resets any earlier skill info result to
        // its default.
        sendUiState(state.copy(initSkillState = ViewState(loading = true)))
        SkillCertificationApi.getSkillPackageFrontPage(object : ResultCallback<SkillCertificationFrontPageDto>() {
            override fun onSuccess(bean: ResultBean<SkillCertificationFrontPageDto>?) {
                val data = bean?.data
                // A null body or an empty groupedCertificationList is treated as a failure rather
                // than shown as empty data.
                if (data == null || CollectionUtils.isEmpty(data.groupedCertificationList)) {
                    onFailed("00009999")
                    return
                }
                sendUiState(state.copy(initSkillState = ViewState(data = data)))
            }

            override fun onFailed(code: String?, msg: String?, extra: Any?) {
                sendUiState(state.copy(initSkillState = ViewState(error = UIErrorBean(code, msg, extra))))
            }
        })
    }

    private fun loadSkillInfo(item: SkillTypeCertificationDto) {
        // The loading state drops any previous item's list, name and error.
        sendUiState(state.copy(skillCertificationInfoState = GetSkillInfoState(loading = true)))
        SkillCertificationApi.getAppSkillCertificationInfo(item.id,
            object : ResultCallback<ReturnList<AppSkillCertificationInfoDto>>() {
                override fun onSuccess(bean: ResultBean<ReturnList<AppSkillCertificationInfoDto>>?) {
                    val data = bean?.data
                    // An empty list is reported through onFailed with a fixed code and message
                    // instead of being emitted as data.
                    if (data == null || CollectionUtils.isEmpty(data.list)) {
                        onFailed("00009999", "未获取到技能包信息")
                        return
                    }
                    sendUiState(
                        state.copy(
                            skillCertificationInfoState = GetSkillInfoState(
                                data = data.list,
                                name = item.name
                            )
                        )
                    )
                }

                override fun onFailed(code: String?, msg: String?, extra: Any?) {
                    sendUiState(state.copy(skillCertificationInfoState = GetSkillInfoState(error = UIErrorBean(code, msg, extra))))
                }
            })
    }
}
