/*
 * Displays the full list of delivered goods passed in by launch, opening with the bottom
 * transition mode. The WorkDeliversAlreadyBean travels as a Gson JSON string in the "data" extra,
 * and initView parses it back. initView then builds the adapter, fills it through populateData and
 * attaches a scroll listener. The first row of the list is an empty placeholder bean, and the item
 * count and total money go to the adapter separately. A fixed title is visible only while the list
 * is scrolled away from its top.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.djartisan.databinding.ActivityWorkDeliversListBinding
import com.app.djartisan.ui.work.adapter.WorkDeliversListAdapter
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import com.soltatro.framework.network.bean.workbill.WorkDeliversAlreadyBean
import com.soltatro.framework.network.bean.workbill.WorkGoodsBean
import com.google.gson.Gson
import com.ruking.frame.library.base.RKTransitionMode
import kotlin.math.abs

/**
 * 已交付所有商品数据列表
 */
class WorkDeliversListActivity : BaseViewBindActivity<ActivityWorkDeliversListBinding>(),
    View.OnClickListener {

    companion object {
        fun launch(activity: Activity, data: WorkDeliversAlreadyBean) {
            val intent = Intent(activity, WorkDeliversListActivity::class.java)
            intent.putExtra("data", Gson().toJson(data))
            activity.startActivity(intent)
        }
    }

    private lateinit var adapter: WorkDeliversListAdapter
    private var delivers: WorkDeliversAlreadyBean? = null
    private fun populateData() {
        delivers?.run {
            // 添加标题栏
            val workItemBean = WorkGoodsBean()
            val workGoodsList = ArrayList<WorkGoodsBean>()
            // An empty bean goes first as the title row, so the list has one more row than
            // skuList. For example, three goods give four rows, and a null skuList gives the title
            // row alone.
            workGoodsList.add(workItemBean)
            skuList?.let {
                workGoodsList.addAll(it)
            }
            adapter.workItemNum = delivers!!.workItemCount
            adapter.totalMoney = delivers!!.totalMoney
            adapter.setData(workGoodsList)
        }
    }

    private fun setupScrollListener() {
        viewBind.dataList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val vScrollOffset = recyclerView.computeVerticalScrollOffset()
                // An offset of 0 means the list is at its top, so the fixed title is hidden; any
                // offset above 0, such as 120, shows it.
                if (abs(vScrollOffset) > 0) {
                    viewBind.deliversTitle.visibility = View.VISIBLE
                } else {
                    viewBind.deliversTitle.visibility = View.GONE
                }
            }
        })
    }

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    override fun providerViewBinding(): ActivityWorkDeliversListBinding =
        ActivityWorkDeliversListBinding.inflate(layoutInflater)

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }


    override fun initView() {
        // Gson returns null when the extra is missing, and in that case populateData does nothing.
        delivers = Gson().fromJson(intent.getStringExtra("data"), WorkDeliversAlreadyBean::class.java)

        adapter = WorkDeliversListAdapter(activity)
        viewBind.dataList.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@WorkDeliversListActivity.adapter
        }

        setClickListeners(this, viewBind.iconClose)

        // This call must come after the adapter is assigned, because populateData writes to the
        // lateinit adapter.
        populateData()

        setupScrollListener()
    }

    override fun onClick(view: View?) {
        if (view == viewBind.iconClose) {
            onBackPressed()
        }
    }

}
