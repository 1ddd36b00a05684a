/*
 * Lists SptBean entries, each with an on/off switch, and after every toggle sends the full set of
 * switched-on ids to DispatchApi.updateOrderSpt for orderType. A tap flips isSelect locally first,
 * so getSelectIds already holds the new state when the request is built. The switch icon is
 * redrawn only on success; on failure the flag is flipped back. Switching off the last entry that
 * is on is refused with a toast, so at least one stays on.
 */
package com.app.djartisan.ui.my.adapter

import android.app.Activity
import android.content.Context
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemSptTypeBinding
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.user.SptBean
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter
import com.ruking.frame.library.view.ToastUtil
import app.api.dispatch.DispatchApi
import app.view.ext.gone
import app.view.ext.visible
import com.soltatro.framework.dialog.LoadingDialogUtil
import com.soltatro.framework.network.request.callback.ResultCallback
import kotlin.properties.Delegates

class SptTypeAdapter(context: Context?) : BaseVBAdapter<SptBean, ItemSptTypeBinding>(context) {

    /**
     * Must be assigned before any tap reaches updateSptState; reading it unset throws
     * IllegalStateException.
     */
    var orderType: Int by Delegates.notNull()

    /**
     * Collects sptId of entries whose isSelect equals 1, in list order; empty when the list is
     * empty.
     */
    fun getSelectIds(): List<String> {
        val list = mutableListOf<String>()
        if (CollectionUtils.isEmpty(dataList)) {
            return list
        }
        dataList.forEach {
            if (it.isSelect == 1) {
                list.add(it.sptId)
            }
        }
        return list
    }

    override fun updateData(bind: ItemSptTypeBinding, item: SptBean, position: Int) {
        bind.itemName.text = item.sptName

        setIconState(bind, item)

        if (position == dataList.size - 1) {
            bind.itemLine.gone()
        } else {
            bind.itemLine.visible()
        }

        bind.itemLayout.setOnClickListener {
            // Blocks switching off when this item is the only one on, e.g. one of four selected
            // and that one tapped.
            if (item.isSelect == 1 && (getSelectIds().size == 1)) {
                ToastUtil.show(context, "不可全部关闭，至少保留一个")
                return@setOnClickListener
            }
            item.isSelect = if (item.isSelect == 1) 0 else 1
            updateSptState(bind, item)
        }
    }

    private fun updateSptState(binding: ItemSptTypeBinding, bean: SptBean) {
        // The context is cast to Activity for the loading dialog, so this adapter expects an
        // Activity context.
        LoadingDialogUtil.show(context as Activity?)
        DispatchApi.updateOrderSpt(orderType, getSelectIds(), object : ResultCallback<Any>() {
            override fun onSuccess(result: ResultBean<Any>?) {
                LoadingDialogUtil.dismiss()
                setIconState(binding, bean)
            }

            override fun onFailed(code: String?, msg: String?, data: Any?) {
                LoadingDialogUtil.dismiss()
                ToastUtil.show(context, msg)
                // The icon was never changed for this tap, so restoring the flag is enough to
                // bring data and switch back in line.
                bean.isSelect = if (bean.isSelect == 1) 0 else 1
            }
        })
    }


    private fun setIconState(binding: ItemSptTypeBinding, bean: SptBean) {
        if (bean.isSelect == 1) {
            binding.itemSwitch.setImageResource(R.mipmap.icon_switch_open)
        } else {
            binding.itemSwitch.setImageResource(R.mipmap.icon_switch_close)
        }
    }


}
