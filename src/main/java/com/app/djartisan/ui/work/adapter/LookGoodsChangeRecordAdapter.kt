/*
 * Binds each goods change record row and labels it as a refund or a purchase by operateType. It
 * also makes the order number open the matching refund or order list. The adapter context is cast
 * to Activity on click, so the adapter must be built with an Activity.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemLookGoodsChangeRecordBinding
import com.app.djartisan.ui.work.activity.WorkOrderListActivity
import com.app.djartisan.ui.work.activity.WorkRefundListActivity
import com.soltatro.framework.network.bean.workbill.WorkLookChangeRecordBean
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.DateUtils3
import com.soltatro.framework.utils.MoneyUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

/**
 * 查看商品变更记录-包括业主已退款和已购买
 */
class LookGoodsChangeRecordAdapter(context: Context?) : BaseVBAdapter<WorkLookChangeRecordBean, ItemLookGoodsChangeRecordBinding>(context) {
    @SuppressLint("SetTextI18n")
    override fun updateData(binding: ItemLookGoodsChangeRecordBinding?, item: WorkLookChangeRecordBean?, position: Int) {
        // Throws if the item is null; after this line, item is used as non-null.
        item!!
        if (item.operateType == 0) {
            binding!!.tvType.text = "业主已退款"
            binding.tvOrderNoTip.text = "退款编号:"
            binding.tvType.setTextColor(Color.parseColor("#fffc3d55"))
        }
        // Only types 0 and 1 set the label and prefix; any other value leaves them as the reused
        // row last had them.
        if (item.operateType == 1) {
            binding!!.tvType.text = "业主已购买"
            binding.tvOrderNoTip.text = "订单编号:"
            binding.tvType.setTextColor(ContextCompat.getColor(context, R.color.c_yellow_ff7031))
        }
        binding!!.orderNoLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (!ClickThrottle.tryAcquire()) {
                    return
                }
                // Type 0 opens the refund list; every other type, not just 1, opens the order
                // list.
                if (item.operateType == 0) {
                    WorkRefundListActivity.startByRefundNo(context as Activity, item.orderNo)
                } else {
                    WorkOrderListActivity.startByOrderNo(context as Activity, item.orderNo)
                }
            }
        })
        binding.tvOrderNo.text = item.orderNo
        // For example, count 2 shows as x2.
        binding.tvNum.text = "x" + item.count
        binding.tvMoney.text = "￥" + MoneyUtils.formatMoney(item.goodsAmount)
        binding.tvUnit.text = "/" + item.unit
        binding.time.text = DateUtils3.formatOperateTime(item.operateDate)
    }
}
