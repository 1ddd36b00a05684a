/*
 * Adapter for priority-order rows whose items are untyped; updateData binds nothing, so each row
 * shows only its layout's default content.
 */
package com.app.djartisan.ui.grabSheet.adapter

import android.content.Context
import com.app.djartisan.databinding.ItemPriorityReceiveOrderBinding
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

class PriorityReceiveOrderAdapter(context: Context?) :
    BaseVBAdapter<Any, ItemPriorityReceiveOrderBinding>(context) {
    override fun updateData(
        bind: ItemPriorityReceiveOrderBinding,
        item: Any,
        position: Int
    ) {

    }
}
