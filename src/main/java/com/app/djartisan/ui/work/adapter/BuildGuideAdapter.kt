/*
 * Renders a list of guide entries, styling those whose choose flag is set as selected and
 * reporting taps to the Choose callback by guideOrder. A tap does not change the selection itself.
 * The caller is expected to call setOneChoose, which rewrites every item's flag and rebinds the
 * whole list.
 */
package com.app.djartisan.ui.work.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import com.app.djartisan.databinding.ItemBuildGuideBinding
import com.soltatro.framework.network.bean.workbill.BuildGuideBean
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

class BuildGuideAdapter(context: Context?, val choose: Choose?) :
    BaseVBAdapter<BuildGuideBean, ItemBuildGuideBinding>(context) {

    /**
     * Both branches set the color, weight and underline visibility, so a recycled row never keeps
     * another row's selected styling.
     */
    override fun updateData(bind: ItemBuildGuideBinding, item: BuildGuideBean, position: Int) {
        bind.guideName.text=item.guideName
        if (item.choose){
            bind.guideName.setTextColor(Color.parseColor("#ff7031"))
            bind.guideName.typeface  = Typeface.defaultFromStyle(Typeface.BOLD)
            bind.guideLine.visibility = View.VISIBLE
        }else{
            bind.guideName.setTextColor(Color.parseColor("#232323"))
            bind.guideName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            // INVISIBLE keeps the line's layout space, so selected and unselected rows keep the
            // same height.
            bind.guideLine.visibility = View.INVISIBLE
        }
        // The listener passes guideOrder rather than the adapter position, so the callback is
        // independent of the list order.
        bind.layout.setOnClickListener {
            choose?.onChoose(item.guideOrder)
        }
    }

    fun setOneChoose(guideOrder:Int) {
        items?.forEach {
            // Every item whose guideOrder matches becomes chosen, so duplicates all show as
            // selected. A null items list changes nothing but still triggers a rebind.
            it.choose=guideOrder==it.guideOrder
        }
        notifyDataSetChanged()
    }

    interface Choose{
        fun onChoose(guideOrder:Int)
    }
}
