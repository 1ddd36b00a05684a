/*
 * Renders a vertical timeline of approval records. Each row shows a top or bottom line at the list
 * ends, a point and a state label. A recorded approval also shows its date, its text, up to four
 * thumbnails and a dashed connector. The externally set isPass flag changes how the connectors are
 * drawn, so it must be set before binding, or the list must be rebound after setting it. Rows with
 * approveType -1 skip the detail section entirely.
 */
package com.app.djartisan.ui.work.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemWorkAcceptDetailBinding
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.workbill.Approve
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.DateUtils3
import com.soltatro.framework.utils.LayoutUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.utils.AutoUtils
import app.view.ext.gone
import app.view.ext.invisible
import app.view.ext.setTextColorHex
import app.view.ext.setTextColorRes
import app.view.ext.visible

class WorkAcceptDetailAdapter(context: Context?) :
    BaseVBAdapter<Approve, ItemWorkAcceptDetailBinding>(context) {

    /**
     * setDashLine treats null and false the same way; only true ends the dashed line at the last
     * row.
     */
    var isPass:Boolean?=null

    override fun updateData(bind: ItemWorkAcceptDetailBinding, item: Approve, position: Int) {
        // The top line appears only on the first row and the bottom line only on the last, so a
        // one-item list shows both. items must be non-null here.
        if (position==0){
            bind.itemTopLine.visible()
        }else{
            bind.itemTopLine.gone()
        }

        if (position==items!!.size-1){
            bind.itemBottomLine.visible()
        }else{
            bind.itemBottomLine.gone()
        }

        if (item.approveType == -1) {//待验收
            bind.bottomLayout.gone()
            // The date text is cleared so a recycled view does not keep an earlier row's date.
            bind.itemTime.text=""
            bind.itemPoint.setBackgroundResource(R.color.c_gray_b0b0b0)
            bind.itemState.setTextColorRes(R.color.c_black_767676)
            bind.itemState.text = "我 (待验收)"
        } else {
            bind.bottomLayout.visible()
            bind.itemPoint.setBackgroundResource(R.color.c_yellow_ff7031)
            bind.itemTime.text = DateUtils3.formatDate(item.createDate)
            // Only 2 and 1 are handled; any other value keeps the color and text the recycled view
            // already had.
            when(item.approveType){
                2->{
                    bind.itemState.setTextColorRes(R.color.c_00cc4b)
                    bind.itemState.text = "我 (已通过)"
                }
                1->{
                    bind.itemState.setTextColorRes(R.color.c_ff344e)
                    bind.itemState.text = "我 (未通过)"
                }
            }

            bind.itemContent.text = item.content

            setImgList(item,bind)
            setDashLine(position,bind)
            setBottomRightClick(bind)
        }
    }

    private fun setBottomRightClick(binding: ItemWorkAcceptDetailBinding) {
        // This waits until bottomRightLayout is measured. It then gives the dash line a fixed
        // AutoUtils width and the measured height, so the connector spans the row's content.
        LayoutUtils.onSizeChanged(binding.bottomRightLayout) { wd, ht ->
            val layoutParams = AutoLinearLayout.LayoutParams(AutoUtils.getPercentWidthSize(12),ht)
            binding.itemDashLine.layoutParams = layoutParams
        }
    }

    private fun setImgList(approve:Approve,binding: ItemWorkAcceptDetailBinding){
        if (CollectionUtils.isEmpty(approve.images)){
            binding.imgList.gone()
        }else{
            binding.imgList.visible()
            val gridLayoutManager = GridLayoutManager(context, 4)
            binding.imgList.layoutManager = gridLayoutManager
            binding.imgList.isNestedScrollingEnabled = false

            // Only the first four images are bound. For 7 images, 4 thumbnails are shown, and the
            // full list goes to allImageList for the count badge and the viewer.
            val temps:List<FileBean> = if (approve.images!!.size>4){
                approve.images!!.subList(0,4)
            }else{
                approve.images!!
            }

            // A new layout manager and adapter are created on every bind of this row.
            val adapter = WorkAcceptDetailImgAdapter(context)
            binding.imgList.adapter=adapter
            adapter.allImageList=approve.images
            adapter.setData(temps)
        }
    }

    private fun setDashLine(position: Int, binding: ItemWorkAcceptDetailBinding) {
        // When isPass is true, every row but the last uses the done dash, and the last row hides
        // it. Otherwise every row shows a dash and the second-to-last row uses the default
        // drawable. With 5 rows, index 3 gets the default dash and the others get the done dash.
        when (isPass) {
            true -> {
                if (position == items!!.size - 1) {
                    binding.itemDashLine.invisible()
                    binding.itemSeatLine.gone()
                } else {
                    binding.itemDashLine.visible()
                    binding.itemSeatLine.visible()
                    binding.itemDashLine.setBackgroundResource(R.drawable.bg_dash_done_v)
                }
            }
            else -> {
                binding.itemDashLine.visible()
                binding.itemSeatLine.visible()
                if (position == items!!.size - 2) {
                    binding.itemDashLine.setBackgroundResource(R.drawable.bg_dash_default_v)
                } else {
                    binding.itemDashLine.setBackgroundResource(R.drawable.bg_dash_done_v)
                }
            }
        }
    }

}
