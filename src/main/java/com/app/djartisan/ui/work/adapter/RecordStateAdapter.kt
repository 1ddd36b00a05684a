/*
 * Shows the price, unit and count of each entry plus an acceptance-state label coloured by its
 * value. The state comes from each item unless mode is 2, in which case the adapter's own state is
 * copied into every item before it is shown.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.content.Context
import app.view.ext.setTextColorHex
import com.app.djartisan.databinding.ItemRecordAndStateBinding
import com.soltatro.framework.network.bean.workbill.MultiPriceBean
import com.soltatro.framework.utils.MoneyUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

class RecordStateAdapter(context: Context?) :
    BaseVBAdapter<MultiPriceBean, ItemRecordAndStateBinding>(context){
    var mode: Int? = null   //为2时所有条目统一使用state
    var state: Int? = null  //验收状态
    @SuppressLint("SetTextI18n")
    override fun updateData(bind: ItemRecordAndStateBinding, item: MultiPriceBean, position: Int) {
        bind.goodPrice.text = "¥"+MoneyUtils.formatMoney(item.price)
        bind.goodUnit.text = "/"+item.unitName
        bind.goodCount.text = "x"+item.count
        // This writes into the bean itself, so the shared state stays on the items even if mode is
        // later changed. Example: with mode 2 and state 1, every row shows the passed label in
        // #232323.
        if (mode == 2){
            item.state = state
        }
        // States 0 to 4 each get a label and colour; anything else, null included, leaves the
        // label empty.
        when(item.state){
            0->{
                bind.goodState.text = "未验收"
                bind.goodState.setTextColorHex("#ff7031")
            }
            1->{
                bind.goodState.text = "已通过"
                bind.goodState.setTextColorHex("#232323")
            }
            2->{
                bind.goodState.text = "未通过"
                bind.goodState.setTextColorHex("#fc3d55")
            }
            3->{
                bind.goodState.text = "待业主收货"
                bind.goodState.setTextColorHex("#232323")
            }
            4->{
                bind.goodState.text = "业主已收货"
                // Mode 1 greys out the owner-received state, while any other mode shows it in
                // green.
                bind.goodState.setTextColorHex(
                    if (mode == 1)"#767676"
                    else "#00c649")
            }
            else->{
                bind.goodState.text = ""
            }
        }

    }

}
