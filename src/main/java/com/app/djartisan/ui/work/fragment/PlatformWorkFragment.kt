/*
 * Fetches the platform stage list for one steward work bill and shows it in a vertical list. The
 * id goes from newInstance into the fragment arguments and is read back in initView. initView then
 * builds the load-state view and the adapter before it sends the first request, and the retry
 * button sends the same request again. The callback either fills the adapter or passes the code
 * and message to the base fragment's error display.
 */
package com.app.djartisan.ui.work.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.app.djartisan.databinding.FragmentPlatformWorkBinding
import com.app.djartisan.ui.work.adapter.PlatformStageAdapter
import com.soltatro.framework.component.LoadStateView
import com.soltatro.framework.mvvi.fragment.BaseViewBindFragment
import app.network.artisan.workbill.ArtisanAcceptApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.workbill.PlatformStage
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.RecyclerViewUtil

class PlatformWorkFragment : BaseViewBindFragment<FragmentPlatformWorkBinding>() {

    private lateinit var adapter: PlatformStageAdapter
    private var stewardWorkBillId: String? = null

    override fun bindLayoutInflater(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentPlatformWorkBinding.inflate(inflater!!, container, false)

    override fun initView() {
        // This is null when the fragment was not built through newInstance, and the null id is
        // still passed to the adapter and to the request.
        stewardWorkBillId = arguments?.getString("stewardWorkBillId")
        // This groups the loading, failure and list views, and onRetry lets the failure view send
        // the request again.
        loadStateView = object : LoadStateView(
            viewBind.loading.root,
            viewBind.loadFail.root,
            viewBind.dataList,
        ) {
            override fun onRetry() {
                getPlatformStage()
            }
        }
        adapter = PlatformStageAdapter(mActivity)
        adapter.stewardWorkBillId = stewardWorkBillId
        RecyclerViewUtil.setupVerticalList(viewBind.dataList, adapter, true)

        // This call comes after adapter is assigned, because onSuccess writes to that lateinit
        // property.
        getPlatformStage()
    }

    private fun getPlatformStage() {
        ArtisanAcceptApi.instance.queryPassiveAcceptStageList(stewardWorkBillId,
            object : ResultCallback<ReturnList<PlatformStage>>() {
                override fun onSuccess(returnBean: ResultBean<ReturnList<PlatformStage>>?) {
                    val data = returnBean?.data
                    // An empty list is handled like a missing body, so the list is shown only when
                    // at least one stage arrives.
                    if (data == null || CollectionUtils.isEmpty(data.list)) {
                        // Empty result is reported through the callback's own failure path
                        onFailed("")
                        return
                    }
                    showContent()
                    adapter.setData(data.list)
                }

                override fun onFailed(code: String?, msg: String?, data: Any?) {
                    showError(code, msg)
                }
            })
    }

    companion object {
        /**
         * Keeping the id in the arguments rather than in a field lets the framework restore it
         * when the fragment is recreated.
         */
        fun newInstance(stewardWorkBillId: String?): Fragment {
            return PlatformWorkFragment().apply {
                arguments = Bundle().apply {
                    putString("stewardWorkBillId", stewardWorkBillId)
                }
            }
        }
    }
}
