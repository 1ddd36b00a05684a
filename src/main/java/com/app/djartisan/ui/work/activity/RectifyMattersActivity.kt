/*
 * Lists the rectification items for one work bill on top of a refreshable base activity. initView
 * reads the bill id, attaches the adapter and subscribes to the "rectify_matters_update" bus
 * event, and only then calls super.initView. Each initData(type) call passes its type to the base
 * class first and then queries WorkRectifyApi. A successful page goes through the base loadMore,
 * which hands the list to the adapter, and a failure goes to showError2. A posted update event
 * reloads with type 2, so changes made on other screens refresh this list while the activity is
 * registered.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityRectifyMattersBinding
import com.app.djartisan.ui.work.adapter.RectifyMattersAdapter
import app.view.ext.setBgColorHex
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseVBRefresh2Activity
import app.network.artisan.workbill.WorkRectifyApi
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.workbill.RectifyMatters
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.utils.RecyclerViewUtil

/**
 * 整改事项 activity_rectify_matters.xml
 */
class RectifyMattersActivity : BaseVBRefresh2Activity<ActivityRectifyMattersBinding, RectifyMatters>() {
    companion object {
        fun start(activity: Activity, workBillId: String?) {
            val intent = Intent(activity, RectifyMattersActivity::class.java)
            intent.putExtra("workBillId", workBillId)
            activity.startActivity(intent)
        }
    }

    private var workBillId: String? = null
    private lateinit var adapter: RectifyMattersAdapter

    /**
     * The adapter and the bus subscription are set up before super.initView. Any loading the base
     * class starts there can then already reach the adapter.
     */
    override fun initView() {
        workBillId = intent.getStringExtra("workBillId")
        initBaseUI()

        adapter = RectifyMattersAdapter(activity)
        RecyclerViewUtil.setupVerticalList(viewBind.dataList, adapter, true)

        registerFlow()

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

    private fun registerFlow() {
        // register(this) ties the subscription to this activity. Every "rectify_matters_update"
        // post calls initData(2), and the base class defines what that type means.
        FlowBus.with<Any>("rectify_matters_update").register(this) {
            initData(2)
        }
    }

    override fun initData(type: Int) {
        super.initData(type)

        // The request passes no page argument, so each call asks for the whole list for
        // workBillId. loadMore decides how the result is used for the given type.
        WorkRectifyApi.queryRectifyAcceptItemList(workBillId, object : ResultCallback<PageResultBean<RectifyMatters>>() {
            override fun onSuccess(bean: ResultBean<PageResultBean<RectifyMatters>>?) {
                loadMore(type, bean, object : BaseVBRefresh2Activity.PageLoadListener<RectifyMatters> {
                    // The adapter's data is replaced with whatever list loadMore passes on.
                    // Nothing is appended here, so any merging of pages happens before this call.
                    override fun onLoaded(i: Int, data: List<RectifyMatters>?) {
                        adapter.setData(data)
                    }
                })
            }

            override fun onFailed(code: String?, msg: String?, data: Any?) {
                showError2(code, msg)
            }
        })
    }

    override fun isNeedStatus(): Boolean = true

    override fun isShowStatusBarPlaceColor(): Boolean = false

    override fun setStateBarColor(): Int {
        return Color.parseColor("")
    }
}
