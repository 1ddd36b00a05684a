/*
 * Fetches the active-accept stage list for one steward work bill and shows it, with an optional
 * add-stage entry at the end. initView reads the id, sets up the load-state view and the adapter,
 * and subscribes to the stage-update event before the first request. The retry button and every
 * stage-update event send the same request again. On success, loadStageData decides whether to
 * append the extra entry and then hands the list to the adapter.
 */
package com.app.djartisan.ui.work.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.app.djartisan.databinding.FragmentUnPlatformWorkBinding
import com.app.djartisan.ui.work.adapter.UnPlatformStageAdapter
import com.soltatro.framework.component.LoadStateView
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.fragment.BaseViewBindFragment
import app.network.artisan.workbill.ArtisanAcceptApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.workbill.UnPlatform
import com.soltatro.framework.network.bean.workbill.UnPlatformStage
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.utils.RecyclerViewUtil

class UnPlatformWorkFragment : BaseViewBindFragment<FragmentUnPlatformWorkBinding>() {

    private lateinit var adapter: UnPlatformStageAdapter
    /**
     * This is public and writable, but initView overwrites it from the arguments, so a value set
     * earlier is lost.
     */
    var stewardWorkBillId: String? = null

    override fun bindLayoutInflater(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentUnPlatformWorkBinding.inflate(inflater!!, container, false)

    override fun initView() {
        stewardWorkBillId = arguments?.getString("stewardWorkBillId")
        loadStateView = object : LoadStateView(
            viewBind.loading.root,
            viewBind.loadFail.root,
            viewBind.dataList,
        ) {
            override fun onRetry() {
                getUnPlatformStage()
            }
        }
        adapter = UnPlatformStageAdapter(mActivity)
        adapter.stewardWorkBillId = stewardWorkBillId
        RecyclerViewUtil.setupVerticalList(viewBind.dataList, adapter, true)

        registerFlow()
        getUnPlatformStage()
    }

    private fun registerFlow() {
        // Each post on this key starts a new request and the string payload is ignored; this
        // fragment is passed as the registration owner.
        FlowBus.with<String?>(StageUpdateEvent.stageUpdate).register(this) {
            getUnPlatformStage()
        }
    }

    private fun getUnPlatformStage() {
        ArtisanAcceptApi.instance.queryActiveAcceptStageList(stewardWorkBillId,
            object : ResultCallback<UnPlatform>() {
                override fun onSuccess(returnBean: ResultBean<UnPlatform>?) {
                    val data = returnBean?.data
                    // Only a missing body counts as a failure here, so an empty or null stageList
                    // still reaches the adapter.
                    if (data == null) {
                        // Empty result is reported through the callback's own failure path
                        onFailed("")
                        return
                    }
                    showContent()
                    loadStageData(data)
                }

                override fun onFailed(code: String?, msg: String?, data: Any?) {
                    showError(code, msg)
                }
            })
    }

    private fun loadStageData(platform: UnPlatform) {
        // When stageList is not null, the add below changes the response's own list in place.
        var stageList = platform.stageList
        // For example, two stages with hasShowAddStage 1 give three rows, the last with status -1.
        // A null list with the flag set gives only that one row.
        if (platform.hasShowAddStage == 1) {
            if (stageList == null) {
                stageList = ArrayList()
            }
            // Extra entry marked with -1 for the "add stage" item
            stageList.add(UnPlatformStage(stageStatus = -1))
        }
        adapter.setData(stageList)
    }

    companion object {
        fun newInstance(stewardWorkBillId: String?): Fragment {
            return UnPlatformWorkFragment().apply {
                arguments = Bundle().apply {
                    putString("stewardWorkBillId", stewardWorkBillId)
                }
            }
        }
    }
}
