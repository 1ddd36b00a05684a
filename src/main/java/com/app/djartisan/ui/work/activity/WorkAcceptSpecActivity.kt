/*
 * Shows the acceptance standard for one accept item. The item id arrives as an intent extra,
 * initView reads it and requests the detail, and a successful response fills in the name, standard
 * list, purpose and attention notes; reloadData runs the same request again. The house id and name
 * from that response are kept in fields and passed on, with the item id, when refuse or pass is
 * tapped, so a tap before the detail loads sends nulls.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityAcceptSpecificationBinding
import com.app.djartisan.ui.work.adapter.AcceptedStandardAdapter
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.network.artisan.workbill.ArtisanAcceptApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.workbill.WorkAcceptItemInfoBean
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.utils.RecyclerViewUtil

/**
 * 描述：验收规范
 */
class WorkAcceptSpecActivity : BaseViewBindTitleActivity<ActivityAcceptSpecificationBinding>(),
    View.OnClickListener {

    /**
     * Created in initView before the first request, so showAcceptInfo always has an adapter to
     * feed rows into.
     */
    private lateinit var standardAdapter: AcceptedStandardAdapter

    /**
     * Read from the launching intent and may be null if the caller passed null; it is sent
     * unchanged to the request and to both follow-up screens.
     */
    private var activeAcceptItemId: String? = null

    /**
     * Set only by showAcceptInfo after a successful load, and null until then.
     */
    private var houseId: String? = null
    private var houseName: String? = null

    companion object Launcher {
        /**
         * The extra key here must match the key read in initView.
         */
        fun start(activity: Activity, activeAcceptItemId: String?) {
            val intent = Intent(activity, WorkAcceptSpecActivity::class.java)
            intent.putExtra("activeAcceptItemId", activeAcceptItemId)
            activity.startActivity(intent)
        }
    }

    private fun getAcceptDetail() {
        ArtisanAcceptApi.getActiveAcceptStandard(activeAcceptItemId,
            object : ResultCallback<WorkAcceptItemInfoBean>() {
                override fun onSuccess(bean: ResultBean<WorkAcceptItemInfoBean>?) {
                    val data = bean?.data
                    // A response with no data body is handled as a failure with a fixed code
                    // through onFailed, not shown as empty content.
                    if (data != null) {
                        showContent()
                        showAcceptInfo(data)
                    } else {
                        onFailed("00009999")
                    }
                }

                override fun onFailed(code: String?, info: String?, extra: Any?) {
                    showError(code, info)
                }
            }
        )
    }

    override fun reloadData() {
        getAcceptDetail()
    }

    override fun initView() {
        setTitle("验收规范")
        setBackIcon(R.mipmap.icon_back_black)
        setClickListeners(
            this,
            titleBind.back,
            viewBind.btnRefuse,
            viewBind.btnPass
        )
        // Must be read before getAcceptDetail runs below, because the request uses this field.
        activeAcceptItemId = intent.getStringExtra("activeAcceptItemId")
        standardAdapter = AcceptedStandardAdapter(activity)
        RecyclerViewUtil.setupVerticalList(viewBind.rvStandard, standardAdapter)
        getAcceptDetail()
    }

    override fun onClick(v: View?) {
        when {
            v == titleBind.back -> {
                onBackPressed()
            }
            v == viewBind.btnRefuse -> {
                AskRectifyActivity.start(activity, activeAcceptItemId,houseId,houseName)
            }
            v == viewBind.btnPass -> {
                PassVoucherActivity.start(activity, activeAcceptItemId,houseId,houseName)
            }
        }
    }

    private fun showAcceptInfo(detailInfo: WorkAcceptItemInfoBean) {
        this.houseId = detailInfo.houseId
        this.houseName = detailInfo.houseName

        //验收项名称
        viewBind.tvAcceptName.text = detailInfo.acceptItemName
        //验收规范
        standardAdapter.setData(detailInfo.standardList)
        //验收目的
        viewBind.tvAcceptanceDesc.text = detailInfo.acceptPurpose

        // Joins the attention entries with ";" only between items, so ["A","B","C"] gives "A;B;C";
        // a null or empty list leaves the builder empty.
        val stringBuilder = StringBuilder("")
        detailInfo.attentionList?.let {
            for (index in it.indices) {
                val text = it[index]
                stringBuilder.append(text)
                if (index < it.size - 1) {
                    stringBuilder.append(";")
                }
            }
        }
        //验收注意事项
        if(TextUtils.isEmpty(stringBuilder)){
            viewBind.tvAttentionDesc.visibility = View.GONE
            viewBind.tvAttentionDescTips.visibility = View.GONE
        }else{
            viewBind.tvAttentionDesc.visibility = View.VISIBLE
            viewBind.tvAttentionDescTips.visibility = View.VISIBLE
            viewBind.tvAttentionDesc.text = stringBuilder
        }
    }
}
