/*
 * Renders a vertical timeline of rectification detail entries, each row showing a title, formatted
 * time, remark, up to four thumbnails and timeline marks. The item's state picks the text colours
 * of the title and remark. Which top and bottom lines appear depends on the row's position. The
 * point colour and the dashed connector style depend on both the row's position and the state of
 * the last item in the list. After each bind the dashed line is resized to the measured height of
 * the row's right-hand layout, so the connector spans the whole entry.
 */
package com.app.djartisan.ui.work.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import app.view.ext.gone
import app.view.ext.invisible
import app.view.ext.setTextColorHex
import app.view.ext.setTextColorRes
import app.view.ext.visible
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemRectifyMattersDetailBinding
import com.soltatro.framework.network.bean.workbill.PlatformAcceptDetailBean
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.DateUtils3
import com.soltatro.framework.utils.onMeasured
import com.soltatro.library.widget.view.adapter.DataBindingAdapter
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.utils.AutoUtils

/**
 * 整改事项详情
 * */
class RectifyMattersDetailAdapter(val context: Context?) :
    DataBindingAdapter<PlatformAcceptDetailBean, ItemRectifyMattersDetailBinding>(context) {
    override fun bindItem(
        binding: ItemRectifyMattersDetailBinding,
        item: PlatformAcceptDetailBean,
        position: Int
    ) {
        // Only the first row shows the top line and only the last row shows the bottom line; each
        // view is set both ways because rows are recycled.
        if (position == 0) {
            binding.itemTopLine.visible()
        } else {
            binding.itemTopLine.gone()
        }

        if (position == items.size - 1) {
            binding.itemBottomLine.visible()
        } else {
            binding.itemBottomLine.gone()
        }

        if (item.hasAcceptItem == 1){
            binding.itemMark.visible()
        }else{
            binding.itemMark.gone()
        }
        // These views are reset to visible before the state switch, since a recycled row may still
        // carry a previous item's hidden state.
        binding.imgList.visible()
        binding.itemContent.visible()
        // 按状态设置图片显隐和文字颜色
        when (item.state) {
            -3 -> {
                binding.imgList.gone()
                binding.itemState.setTextColorRes(R.color.c_black_232323)
                binding.itemContent.setTextColorRes(R.color.c_black_232323)
            }

            -2 -> {
                binding.imgList.gone()
                binding.itemContent.setTextColorRes(R.color.c_00cc4b)
                binding.itemState.setTextColorRes(R.color.c_00cc4b)
            }

            -1 -> {
                binding.imgList.gone()
                binding.itemState.setTextColorRes(R.color.c_black_232323)
                binding.itemContent.setTextColorRes(R.color.c_black_232323)
            }

            1 -> {
                binding.itemState.setTextColorRes(R.color.c_black_232323)
                binding.itemContent.setTextColorRes(R.color.c_black_767676)
            }

            2 -> {
                binding.itemState.setTextColorRes(R.color.c_00cc4b)
                binding.itemContent.setTextColorRes(R.color.c_black_767676)
            }

            3 -> {
                binding.itemState.setTextColorRes(R.color.c_ff344e)
                binding.itemContent.setTextColorRes(R.color.c_black_767676)
            }
        }

        binding.itemState.text = item.title
        binding.itemTime.text = DateUtils3.formatTime(item.time)
        binding.itemContent.text = item.remark

        setImgList(item, binding)

        setDash(position, item, binding)


        setDashLineHeight(binding)
    }

    /**
     * 设置虚线底部时间轴样式
     * */
    private fun setDash(
        position: Int,
        bean: PlatformAcceptDetailBean,
        binding: ItemRectifyMattersDetailBinding
    ) {
        // Example with three items whose last state is -1: row 0 gets a dash_done connector, row 1
        // a dash_default connector, and row 2 no connector and a c_gray_b0b0b0 point. Every row
        // except the last gets a c_yellow_ff7031 point.
        if (position == items.size - 1) {
            binding.itemDashLine.invisible()
            binding.itemSeatLine.gone()
            if (bean.state == -1 || bean.state == -3) {
                binding.itemPoint.setBackgroundResource(R.color.c_gray_b0b0b0)
            } else {
                binding.itemPoint.setBackgroundResource(R.color.c_yellow_ff7031)
            }
        } else {
            binding.itemDashLine.visible()
            binding.itemSeatLine.visible()
            binding.itemPoint.setBackgroundResource(R.color.c_yellow_ff7031)
            // The second-to-last row's connector leads into the last entry, so its style follows
            // the last item's state rather than its own.
            if (position == items.size - 2) {
                if (items.last().state == -3 || items.last().state == -1) {
                    binding.itemDashLine.setBackgroundResource(R.drawable.bg_dash_default_v)
                } else {
                    binding.itemDashLine.setBackgroundResource(R.drawable.bg_dash_done_v)
                }
            } else {
                binding.itemDashLine.setBackgroundResource(R.drawable.bg_dash_done_v)
            }
        }

    }

    // 虚线高度跟随右侧布局的高度
    private fun setDashLineHeight(binding: ItemRectifyMattersDetailBinding){
        // The callback receives the measured width and height of bottomRightLayout. The dash line
        // is given a fixed AutoUtils width of 12 and that height, through new layout params that
        // replace any it had before.
        binding.bottomRightLayout.onMeasured { w, h  ->
            val layoutParams = AutoLinearLayout.LayoutParams(
                AutoUtils.getPercentWidthSize(12), h
            )
            binding.itemDashLine.layoutParams = layoutParams

        }
    }

    private fun setImgList(
        bean: PlatformAcceptDetailBean,
        binding: ItemRectifyMattersDetailBinding
    ) {
        if (CollectionUtils.isEmpty(bean.imageList)) {
            binding.imgList.gone()
        } else {

            binding.imgList.visible()
            val gridLayoutManager = GridLayoutManager(context, 4)
            binding.imgList.layoutManager = gridLayoutManager
            binding.imgList.isNestedScrollingEnabled = false
            val showAdapter: RectifyMattersDetailImgAdapter

            // At most the first four images are bound. For example, with six images, indices 0 to
            // 3 are shown, while allImageList still holds all six for the image adapter. subList
            // returns a view backed by the original list.
            val showList =
                if (bean.imageList!!.size > 4) bean.imageList!!.subList(0, 4)
                else bean.imageList

            showAdapter = RectifyMattersDetailImgAdapter(context)
            binding.imgList.adapter = showAdapter
            showAdapter.allImageList = bean.imageList
            showAdapter.setData(showList)

        }

    }

}
