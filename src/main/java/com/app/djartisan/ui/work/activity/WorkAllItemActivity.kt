/*
 * Shows the item list of one work bill, identified by a "workBillId" intent extra. Callers open it
 * through toActivity with a known id, or through toActivityByOrderId, which first asks WorkBillApi
 * for the id behind a given order id. initView reads the id, creates WorkAllItemViewModel, wires
 * the list adapter, starts collecting the view model's UI state and then sends the first LoadData
 * intent. Later reloads come from reloadData and from an EventBus Message whose what is 8242; the
 * EventBus path sends false instead of true.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWorkAllItemBinding
import com.app.djartisan.ui.work.adapter.WorkGoodsAdapter
import com.app.djartisan.work.item.mvi.WorkAllItemIntent
import com.app.djartisan.work.item.mvi.WorkAllItemViewModel
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnIdBean
import com.ruking.frame.library.view.ToastUtil
import com.soltatro.framework.dialog.LoadingDialog
import com.soltatro.framework.network.request.callback.ResultCallback
import app.network.artisan.workbill.WorkBillApi
import kotlinx.coroutines.flow.collect
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WorkAllItemActivity : BaseViewBindTitleActivity<ActivityWorkAllItemBinding>() {

    private var workAdapter: WorkGoodsAdapter? = null
    private var viewModel: WorkAllItemViewModel? = null
    /**
     * Filled only in initView from the intent extra; every load intent and the adapter use this
     * value.
     */
    private var workBillId = ""

    companion object{
        /**
         * 跳转到全部商品页面
         * @param act  上下文
         * @param workBillId  施工单Id
         */
        fun toActivity(act: Activity,workBillId: String) {
            val intent = Intent(act, WorkAllItemActivity::class.java)
            // This key must match the one read in initView, which force-unwraps the extra.
            intent.putExtra("workBillId", workBillId)
            act.startActivity(intent)
        }

        /**
         * 跳转到全部商品页面
         * @param act  上下文
         * @param orderId  任务单Id
         */
        fun toActivityByOrderId(act: Activity, orderId: String?) {
            // A null orderId does not navigate; getWorkBillId shows a toast instead.
            getWorkBillId(act, orderId)
        }

        /**
         * 先根据orderId查询施工单Id，再跳转
         */
        private fun getWorkBillId(act: Activity, orderId: String?) {
            if (orderId != null) {
                LoadingDialog.show(act, "加载中...")
                // The loading dialog shown just above is dismissed in both callbacks before
                // anything else runs.
                WorkBillApi.getWorkBillId(orderId, object : ResultCallback<ReturnIdBean>() {
                    override fun onSuccess(resultData: ResultBean<ReturnIdBean>?) {
                        LoadingDialog.dismiss()
                        // A missing result, data object or id is passed to onFailed rather than
                        // opening the screen with a null id.
                        if (resultData == null || resultData.data == null || resultData.data.id == null) {
                            onFailed("00009999")
                            return
                        }
                        toActivity(act, resultData.data.id)
                    }

                    override fun onFailed(id: String?, msg: String?, bean: Any?) {
                        LoadingDialog.dismiss()
                        ToastUtil.show(act, msg)
                    }
                })
            } else {
                ToastUtil.show(act, "空数据")
            }
        }

    }

    override fun reloadData() {
        super.reloadData()
        // Repeats the same LoadData(true, ...) that initView sends first.
        viewModel!!.sendUIIntent(WorkAllItemIntent.LoadData(true, workBillId))
    }

    override fun isShowStatusBarPlaceColor(): Boolean = true

    override fun getStatusBarPlaceColor(): Int = ContextCompat.getColor(activity, R.color.c_gray_f2f2f2)

    override fun initView() {
        super.initView()
        // Throws if the extra is absent, so the screen must be launched through toActivity.
        workBillId = intent.getStringExtra("workBillId")!!
        viewModel = ViewModelProvider(this).get(WorkAllItemViewModel::class.java)
        titleBind.title.visibility = View.VISIBLE
        titleBind.title.text = "房屋施工"
        titleBind.root.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_gray_f2f2f2))
        titleBind.back.visibility = View.VISIBLE
        titleBind.back.setImageResource(R.mipmap.icon_back_black)
        titleBind.back.setOnClickListener {
            onBackPressed()
        }

        workAdapter = WorkGoodsAdapter(activity)
        viewBind.rvAllItem.layoutManager = LinearLayoutManager(activity)
        viewBind.rvAllItem.adapter = workAdapter
        // houseId and houseName come from the static currentWorkBill when it is set and has those
        // values; otherwise the adapter keeps its own defaults.
        WorkOrderDetailsActivity.currentWorkBill?.let {
            it.houseId?.let { houseId -> workAdapter!!.houseId = houseId }
        }
        WorkOrderDetailsActivity.currentWorkBill?.let {
            it.houseAddress?.let { houseName -> workAdapter!!.houseName = houseName }
        }
        workAdapter!!.workBillId = workBillId
        // Collection is set up before the first LoadData is sent, and the later emissions then
        // reach the adapter.
        observerData()
        viewModel!!.sendUIIntent(WorkAllItemIntent.LoadData(true, workBillId))
    }

    /**
     * EventBus事件响应
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(mes: Message) {
        // Only a what value of 8242 triggers a reload; any other message is ignored.
        when (mes.what) {
            8242 -> {
                viewModel?.sendUIIntent(WorkAllItemIntent.LoadData(false, workBillId))
            }
        }
    }

    private fun observerData() {
        // Collection runs only while the activity is resumed and is suspended otherwise.
        lifecycleScope.launchWhenResumed {
            viewModel!!.uiStateFlow.collect {
                if (!it.loading) loadingHelper.showContent() else loadingHelper.showLoading()
                // A null list leaves the adapter's previous items in place.
                if (it.list != null) {
                    workAdapter!!.setData(it.list)
                }
                if (it.error != null) {
                    // This runs after showContent, so on an error the failure view replaces the
                    // content view.
                    loadingHelper.showFailureWithHint(it.error!!.code, it.error!!.errorMsg)
                }
            }
        }
    }


    /**
     * Registers the activity with EventBus so that onMessage receives posted Message events.
     */
    override fun isBindEventBusHere(): Boolean = true
}
