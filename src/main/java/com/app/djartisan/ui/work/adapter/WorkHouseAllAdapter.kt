/*
 * Binds each work bill row with its type name and either a tip or a no-artisan placeholder. Only
 * rows with a non-empty tip show the arrow, use the darker text color and open the work bill's
 * item list when tapped.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemWorkHouseAllBinding
import com.app.djartisan.ui.work.activity.WorkLookAllItemActivity
import com.soltatro.framework.network.bean.workbill.WorkBillListBean
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

/**
 * 工单列表适配器
 */
class WorkHouseAllAdapter(context: Context?) : BaseVBAdapter<WorkBillListBean, ItemWorkHouseAllBinding>(context) {
    override fun updateData(binding: ItemWorkHouseAllBinding?, item: WorkBillListBean?, position: Int) {
        // Throws if the binding is null. A null item gives an empty type name and takes the
        // placeholder branch, since its tip counts as empty.
        binding!!.apply {
            typeName.text = item?.sptName
            if (!TextUtils.isEmpty(item?.tip)) {
                tvArtisanName.text = item?.tip
                imgArrow.visibility = View.VISIBLE
                binding.tvArtisanName.setTextColor(ContextCompat.getColor(context, R.color.c_black_767676))
                binding.layoutOperation.setOnClickListener {
                    // Taps rejected by ClickThrottle do nothing.
                    if (!ClickThrottle.tryAcquire()) {
                        return@setOnClickListener
                    }
                    // No work bill id means no launch; the context must be an Activity.
                    item?.workBillId?.apply {
                        WorkLookAllItemActivity.launch(context as Activity, this)
                    }
                }
            } else {
                // 复用的条目不能保留上一个工单的跳转
                binding.layoutOperation.setOnClickListener(null)
                imgArrow.visibility = View.GONE
                binding.tvArtisanName.setTextColor(ContextCompat.getColor(context, R.color.c_gray_b0b0b0))
                tvArtisanName.text = "还没有工匠接单"
            }
        }
    }
}
