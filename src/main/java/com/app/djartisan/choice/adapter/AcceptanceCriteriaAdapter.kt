/*
 * Binds each string of the list to the point text of one acceptance-criteria row; the binding must
 * be non-null, while a null item is passed straight to the view.
 */
package com.app.djartisan.choice.adapter

import android.content.Context
import com.app.djartisan.databinding.ItemAcceptanceCriteriaBinding
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

class AcceptanceCriteriaAdapter(context: Context?) : BaseVBAdapter<String, ItemAcceptanceCriteriaBinding>(context) {
    override fun updateData(bind: ItemAcceptanceCriteriaBinding?, item: String?, position: Int) {
        bind!!.tvPoint.text = item
    }
}
