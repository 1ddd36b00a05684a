/*
 * Renders one step of a vertical timeline (a dot, a dashed connector and a text block with title,
 * formatted time, remark and up to four thumbnails) from a PlatformAcceptDetailBean. updateData
 * sets visibility and text colors by `state`, then calls setImgList, setDash and setDashLineHeight
 * in that order. Several choices compare `position` with `dataList.size`, so the first,
 * second-to-last and last rows differ. The second-to-last row also reads the last item's state, so
 * each row's look depends on the whole list.
 */
package com.app.djartisan.ui.work.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemWorkAcceptDetailBinding
import com.soltatro.framework.network.bean.workbill.PlatformAcceptDetailBean
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.DateUtils3
import com.soltatro.framework.utils.ViewUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.utils.AutoUtils
import app.view.ext.gone
import app.view.ext.invisible
import app.view.ext.setTextColorHex
import app.view.ext.setTextColorRes
import app.view.ext.visible

class PlatformAcceptDetailAdapter(val context: Context?) : BaseVBAdapter<PlatformAcceptDetailBean, ItemWorkAcceptDetailBinding>(context) {

    override fun updateData(bind: ItemWorkAcceptDetailBinding, item: PlatformAcceptDetailBean, position: Int) {
        // Only the first row shows the top line.
        if (position == 0) {
            bind.itemTopLine.visible()
        } else {
            bind.itemTopLine.gone()
        }
        // Only the last row shows the bottom line, so a single-item list shows both lines.
        if (position == (dataList.size - 1)) {
            bind.itemBottomLine.visible()
        } else {
            bind.itemBottomLine.gone()
        }

        if (item.hasAcceptItem == 1) {
            bind.itemMark.visible()
        } else {
            bind.itemMark.gone()
        }
        // Both views are reset to visible before the state switch because rows are recycled;
        // otherwise a view hidden for an earlier item would stay hidden.
        bind.imgList.visible()
        bind.itemContent.visible()

        // States not listed here set no text colors, so the view keeps the colors from its
        // previous binding.
        when (item.state) {
            -3 -> {
                bind.imgList.gone()
                bind.itemState.setTextColorRes(R.color.c_black_232323)
                bind.itemContent.setTextColorRes(R.color.c_black_232323)
            }
            1 -> {
                bind.itemState.setTextColorRes(R.color.c_black_232323)
                bind.itemContent.setTextColorRes(R.color.c_black_767676)
            }
            2 -> {
                bind.itemState.setTextColorRes(R.color.c_00cc4b)
                bind.itemContent.setTextColorRes(R.color.c_black_767676)
            }
            -2 -> {
                // State -2 hides the remark entirely, leaving only the title and time.
                bind.imgList.gone()
                bind.itemContent.gone()
                bind.itemState.setTextColorRes(R.color.c_00cc4b)
            }
            -1 -> {
                bind.imgList.gone()
                bind.itemState.setTextColorRes(R.color.c_black_232323)
                bind.itemContent.setTextColorRes(R.color.c_black_232323)
            }
            3->{
                bind.itemState.setTextColorRes(R.color.c_ff344e)
                bind.itemContent.setTextColorRes(R.color.c_black_767676)
            }
        }
        bind.itemState.text = item.title
        bind.itemTime.text = DateUtils3.formatTime(item.time)
        bind.itemContent.text = item.remark
        // setImgList runs after the state switch, so whether the item has images decides the image
        // grid's final visibility.
        setImgList(item, bind)
        setDash(position, item, bind)
        setDashLineHeight(bind)
    }

    /**
     * 设置item底部线段样式
     */
    private fun setDash(position: Int, item: PlatformAcceptDetailBean, bind: ItemWorkAcceptDetailBinding) {
        // The last row hides the connector and seat line, and its dot is gray for states -1 and -3
        // and yellow otherwise; earlier rows always get a yellow dot.
        when {
            position == dataList.size - 1 -> {
                // invisible rather than gone keeps the connector's space, so the column keeps its
                // width.
                bind.itemDashLine.invisible()
                bind.itemSeatLine.gone()
                if (item.state == -1 || item.state == -3) {
                    //灰色
                    bind.itemPoint.setBackgroundResource(R.color.c_gray_b0b0b0)
                } else {
                    //黄色
                    bind.itemPoint.setBackgroundResource(R.color.c_yellow_ff7031)
                }
            }
            // This row's connector leads into the last step, so its style follows the last item's
            // state. For example, with states [2, 1, -1], row 1 gets bg_dash_default_v. In a
            // one-item list the first branch matches first, so this branch is skipped.
            position == dataList.size - 2 -> {
                bind.itemDashLine.visible()
                bind.itemSeatLine.visible()
                bind.itemPoint.setBackgroundResource(R.color.c_yellow_ff7031)
                if ((dataList.last().state == -3)||(dataList.last().state == -1)) {
                    bind.itemDashLine.setBackgroundResource(R.drawable.bg_dash_default_v)
                } else {
                    bind.itemDashLine.setBackgroundResource(R.drawable.bg_dash_done_v)
                }
            }
            else -> {
                // Every row before the last two uses the done dash style.
                bind.itemDashLine.visible()
                bind.itemSeatLine.visible()
                bind.itemPoint.setBackgroundResource(R.color.c_yellow_ff7031)
                bind.itemDashLine.setBackgroundResource(R.drawable.bg_dash_done_v)
            }
        }
    }

    /**
     * 设置图片列表
     */
    private fun setImgList(item: PlatformAcceptDetailBean, bind: ItemWorkAcceptDetailBinding) {
        // With no images the grid is hidden and no adapter is attached.
        if (CollectionUtils.isEmpty(item.imageList)) {
            bind.imgList.gone()
        } else {
            bind.imgList.visible()
            // A new layout manager and image adapter are created on every bind.
            val manager = GridLayoutManager(context, 4)
            bind.imgList.layoutManager = manager
            bind.imgList.setNestedScrollingEnabled(false)
            // Only one grid row of four is shown. For example, six images give subList(0, 4), the
            // first four.
            val data = if (item.imageList!!.size > 4) item.imageList!!.subList(0, 4) else item.imageList
            val adapter = WorkAcceptDetailImgAdapter(context)
            bind.imgList.adapter = adapter
            //设置原始图片
            adapter.allImageList = item.imageList
            // The image adapter keeps the full list in allImageList while displaying only the
            // capped list.
            adapter.data = data
        }
    }

    /**
     * 设置虚线的高度
     */
    private fun setDashLineHeight(bind: ItemWorkAcceptDetailBinding) {
        // When the text block's size changes, the connector gets its height and a fixed width of
        // 12 scaled units, so the dashed line spans the whole text block.
        ViewUtils.setOnSizeChanged(bind.bottomRightLayout) { w, h ->
            val param = AutoLinearLayout.LayoutParams(AutoUtils.getPercentWidthSize(12), h)
            bind.itemDashLine.layoutParams = param
        }
    }

}
