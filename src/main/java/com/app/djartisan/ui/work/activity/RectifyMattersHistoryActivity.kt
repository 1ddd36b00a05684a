/*
 * Shows the delivery history of one rectification item. start() puts the item id in the intent,
 * and initView reads it back and sets up a vertical list. initData then queries the paged history
 * with that id. On success, every record whose jobType is 1 and whose workJob is non-null is
 * turned by makeAcceptData into a group of display rows, and the adapter receives one group per
 * record. On failure, the error is shown through showError2.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import app.network.artisan.workbill.WorkRectifyApi
import com.soltatro.framework.network.request.callback.ResultCallback
import app.view.ext.setBgColorHex
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityRectifyMattersHistoryBinding
import com.app.djartisan.ui.work.adapter.RectifyHistoryAdapter
import com.soltatro.framework.mvvi.activity.BaseVBRefresh2Activity
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.workbill.PlatformAcceptDetail
import com.soltatro.framework.network.bean.workbill.PlatformAcceptDetailBean
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.RecyclerViewUtil

/**
 * 整改事项查看全部历史交付节点
 *
 */
class RectifyMattersHistoryActivity : BaseVBRefresh2Activity<ActivityRectifyMattersHistoryBinding, PlatformAcceptDetail>() {

    companion object {
        /**
         * 启动
         * activity 上下文
         * acceptItemId 整改id
         */
        fun start(activity: Activity, acceptItemId: String?) {
            val intent = Intent(activity, RectifyMattersHistoryActivity::class.java)
            intent.putExtra("acceptItemId", acceptItemId)
            activity.startActivity(intent)
        }
    }

    /**
     * This id is set once in initView and then used as the query key on every load and refresh.
     */
    private var acceptItemId: String? = null
    private lateinit var adapter: RectifyHistoryAdapter

    override fun initView() {
        // The id is read before super.initView() so that it is already set when initData uses it.
        acceptItemId = intent.getStringExtra("acceptItemId")
        // The adapter must be created before it is attached to the list here and before any load
        // callback calls setData on it.
        adapter = RectifyHistoryAdapter(activity)
        RecyclerViewUtil.setupVerticalList(viewBind.dataList, adapter, true)
        initBaseUI()
        super.initView()
    }

    private fun initBaseUI() {
        setTitle("")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBgColorHex("")
        loadBind.root.setBgColorHex("")
        loadFailBind.root.setBgColorHex("")
        refreshBind.root.setBgColorHex("")

        // The title bar's back button goes through onBackPressed, so it behaves the same as the
        // system back key.
        titleBind.back.setOnClickListener {
            onBackPressed()
        }
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun isNeedStatus(): Boolean {
        return true
    }

    override fun setStateBarColor(): Int {
        return Color.parseColor("")
    }

    /**
     * The load type is only passed through to loadMore, which uses it together with the response
     * to decide how the page is applied.
     */
    override fun initData(type: Int) {
        super.initData(type)
        WorkRectifyApi.instance.queryHistoryAcceptDeliverList(acceptItemId,
            object : ResultCallback<PageResultBean<PlatformAcceptDetail>>() {
                override fun onSuccess(bean: ResultBean<PageResultBean<PlatformAcceptDetail>>?) {
                    loadMore(type, bean, object : BaseVBRefresh2Activity.PageLoadListener<PlatformAcceptDetail> {
                        // loadMore handles the page bookkeeping and hands this callback the
                        // records of the page.
                        override fun onLoaded(page: Int, dataList: MutableList<PlatformAcceptDetail>) {
                            val toList = mutableListOf<List<PlatformAcceptDetailBean>>()
                            // The index and size come from the unfiltered dataList, so skipped
                            // records still use up a number. For example, with 3 records the
                            // titles count 3, 2 and 1 even if the middle record is dropped.
                            dataList.forEachIndexed { index, item ->
                                if (item.jobType == 1 && item.workJob != null) {
                                    toList.add(makeAcceptData(index, dataList.size, item))
                                }
                            }
                            // This replaces the adapter's data with the groups built from this
                            // callback's dataList alone.
                            adapter.setData(toList)
                        }
                    })
                }

                override fun onFailed(code: String?, message: String?, data: Any?) {
                    showError2(code, message)
                }
            }
        )

    }

    /**
     * 组装单条交付记录的展示数据
     */
    private fun makeAcceptData(
        index: Int,
        size: Int,
        processStepData: PlatformAcceptDetail
    ): List<PlatformAcceptDetailBean> {
        // Every group starts with one workDrawing row of view type 1, and its fields stay null
        // when workJob or workDrawing is null.
        val acceptList: MutableList<PlatformAcceptDetailBean> = ArrayList()
        acceptList.add(
            PlatformAcceptDetailBean(
                title = "" + (size - index) + "",
                date = processStepData.workJob?.workDrawing?.createdDate,
                img = processStepData.workJob?.workDrawing?.images,
                text = processStepData.workJob?.workDrawing?.text,
                containerViewType = 1,
                hasAcceptItem = processStepData.workJob?.workDrawing?.hasAcceptItem
            )
        )
        // The emptiness check guards the !! below. Each approval adds one row, of view type 3 when
        // approveType is 1 and of type 2 otherwise, and its title is chosen by approveRole and
        // approveType.
        if (!CollectionUtils.isEmpty(processStepData.acceptApproves)) {
            processStepData.acceptApproves!!.forEach { item ->
                acceptList.add(
                    PlatformAcceptDetailBean(
                        title = when (item.approveRole == 1) {
                            true -> when (item.approveType == 1) {
                                true -> ""
                                else -> ""
                            }

                            else -> when (item.approveType == 1) {
                                true -> ""
                                else -> ""
                            }
                        },
                        date = item.createDate,
                        img = item.images,
                        text = item.content,
                        containerViewType = if (item.approveType == 1) 3 else 2
                    )
                )
            }
        }

        // An approveState of 1 or 4 appends one row of view type -3 that has a title only.
        if (processStepData.acceptItem?.approveState == 1 || processStepData.acceptItem?.approveState == 4) {
            acceptList.add(
                PlatformAcceptDetailBean(
                    title = "",
                    containerViewType = -3
                )
            )
        }

        // For approveState 2, a receipted work bill item adds a row of view type -2 with
        // finishDate. Otherwise, an approveRole of 2 adds a waiting row of type -1, and any other
        // role adds nothing.
        if (processStepData.acceptItem?.approveState == 2) {
            if (processStepData.workBillItem?.isReceipt == 1) {
                acceptList.add(PlatformAcceptDetailBean(
                    title = "",
                    date = processStepData.workBillItem?.finishDate,
                    img = null,
                    text = null,
                    containerViewType = -2
                ))
            } else if (processStepData.approveRole == 2) {
                acceptList.add(PlatformAcceptDetailBean(
                    title = "等待业主结果",
                    containerViewType = -1
                ))
            }
        }

        // The returned list always holds at least the workDrawing row.
        return acceptList
    }
}
