/*
 * Shows a paged history of acceptance submissions for one accept item id that arrives as an intent
 * extra. initView reads the id, sets up a vertical list and the title area, then hands over to the
 * refresh base class. initData queries the history API, and the base class's loadMore passes each
 * page to onLoaded. Each record that has a drawing becomes a group of display beans through
 * makeAcceptData, and those groups go to the adapter.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityPlatformAcceptHistoryBinding
import com.app.djartisan.ui.work.adapter.PlatformAcceptHistoryAdapter
import app.view.ext.setBgColorHex
import com.soltatro.framework.mvvi.activity.BaseVBRefresh2Activity
import app.network.artisan.workbill.ArtisanAcceptApi
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.workbill.PlatformAcceptDetail
import com.soltatro.framework.network.bean.workbill.PlatformAcceptDetailBean
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.RecyclerViewUtil

class PlatformAcceptHistoryActivity:
        BaseVBRefresh2Activity<ActivityPlatformAcceptHistoryBinding, PlatformAcceptDetail>() {
    companion object {
        /**
         * The extra key written here must match the one read in initView; a null id is put in the
         * intent unchanged.
         */
        fun start(activity: Activity, acceptItemId: String?) {
            val intent = Intent(activity, PlatformAcceptHistoryActivity::class.java)
            intent.putExtra("acceptItemId", acceptItemId)
            activity.startActivity(intent)
        }
    }

    private var acceptItemId: String ?= null
    private lateinit var adapter: PlatformAcceptHistoryAdapter

    override fun setStateBarColor(): Int {
        return Color.parseColor("")
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun isNeedStatus(): Boolean {
        return true
    }

    override fun initView() {
        // This is null if the activity was started without the extra, and it is sent to the query
        // as it is.
        acceptItemId = intent.getStringExtra("acceptItemId")
        adapter = PlatformAcceptHistoryAdapter(activity)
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
        titleBind.back.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * The type argument is passed on to loadMore unchanged, so the base class can tell a first
     * load from later pages.
     */
    override fun initData(type: Int) {
        super.initData(type)
        ArtisanAcceptApi.queryHistoryAcceptDeliverList(acceptItemId,
                object: ResultCallback<PageResultBean<PlatformAcceptDetail>>() {
                    override fun onSuccess(bean: ResultBean<PageResultBean<PlatformAcceptDetail>>?) {
                        loadMore(type, bean, object: BaseVBRefresh2Activity.PageLoadListener<PlatformAcceptDetail> {
                            override fun onLoaded(page: Int, dataList: List<PlatformAcceptDetail>) {
                                // Builds one group per record and skips records whose
                                // workDrawingDto is null. The index still counts skipped records,
                                // so numbering follows each record's position in the full page.
                                // Only this page's groups are passed to setData.
                                val list = mutableListOf<List<PlatformAcceptDetailBean>>()
                                dataList.forEachIndexed {
                                    index, detail ->
                                    detail.workDrawingDto ?.let {
                                        list.add(makeAcceptData(index, dataList.size, detail))
                                    }
                                }
                                adapter.setData(list)
                            }
                        })
                    }

                    // Shows the error code and message through the base class; the extra value is
                    // ignored.
                    override fun onFailed(code: String?, message: String?, extra: Any?) {
                        showError2(code, message)
                    }
                })
    }

    private fun makeAcceptData(index: Int, size: Int, detail: PlatformAcceptDetail): List<PlatformAcceptDetailBean> {
        val beanList = mutableListOf<PlatformAcceptDetailBean>()
        // The submission itself always comes first, with container type 1. Its label is size minus
        // index, so with 5 records, index 0 is labelled "5" and index 4 is labelled "1".
        beanList.add(PlatformAcceptDetailBean("${size - index}" +"", detail.workDrawingDto?.createdDate,
                detail.workDrawingDto?.images, detail.workDrawingDto?.text, 1, detail.workDrawingDto?.hasAcceptItem))

        if (!CollectionUtils.isEmpty(detail.acceptApproves)) {
            for (approve in detail.acceptApproves!!) {
                // approveType 1 maps to container type 3 and any other value maps to 2. The title
                // depends on both approveType and approveRole.
                val type: Int = if (approve.approveType == 1) 3 else 2
                val title: String = if (approve.approveType == 1) {
                    if (approve.approveRole == 1) "" else ""
                } else {
                    if (approve.approveRole == 1) "" else ""
                }
                beanList.add(PlatformAcceptDetailBean(title, approve.createDate,
                        approve.images, approve.content, type))
            }
        }

        // For approveState 1 or 4, a reminder bean with container type -3 is added after the
        // approvals.
        if (detail.acceptItem?.approveState == 1
                        || detail.acceptItem?.approveState == 4) {
            beanList.add(PlatformAcceptDetailBean("", text = "请根据现场实际情况进行验收，确认该施工节点现场已全部达标后方可点击通过", containerViewType = -3))
        }

        // For approveState 2, a recorded receipt adds a bean with the finish date and container
        // type -2. Otherwise a waiting notice with type -1 is added, but only when the record's
        // approveRole is 2; other roles add nothing.
        if (detail.acceptItem?.approveState == 2) {
            if (detail.workBillItem?.isReceipt == 1) {
                beanList.add(PlatformAcceptDetailBean("", detail.workBillItem?.finishDate, containerViewType = -2))
            } else {
                if (detail.approveRole == 2) {
                    beanList.add(PlatformAcceptDetailBean("等待业主结果", text = "可告知业主查看交付验收项，对不符要求的项目要求整改，若无问题则可确认收货", containerViewType = -1))
                }
            }
        }
        return beanList
    }
}
