package com.app.djartisan.work.item.mvi

import com.soltatro.framework.mvi.IUIIntent
import com.soltatro.framework.network.bean.workbill.submit.SubmitImageBean

/**
 * Intents for WorkItemDetailsViewModel. LoadData fetches the drawings of one work bill item, and
 * SubmitData carries the materials to submit.
 */
sealed class WorkItemDetailsIntent : IUIIntent {

    /**
     * @param loading 是否显示加载中动画
     * @param workBillItemId 工单节点ID
     * @param workType 工序类型
     */
    data class LoadData(
        var loading: Boolean,
        var workBillItemId: String,
        var workType: Int
    ) : WorkItemDetailsIntent()

    /**
     * 提交素材
     * @param loading 是否显示加载中动画
     * @param list 要提交的素材列表
     */
    data class SubmitData(
        var loading: Boolean,
        var list:List<SubmitImageBean> // 要提交的素材列表
    ) : WorkItemDetailsIntent()
}
