/*
 * Binds each WorkDrawing row with its node name, remark text, a nested four-column grid of its
 * images, a status icon and label picked from bizState, and the visibility of a check marker.
 * Tapping the tip view, after ClickThrottle allows it, shows a loading dialog and requests the
 * accept item info through WorkBillApi. When that request returns, the loading dialog is closed
 * and the result opens an AcceptedSpecificationDialog, or its message is shown as a toast. A
 * single GridSpacingDecoration instance is shared by the image grids of all rows.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.soltatro.framework.dialog.LoadingDialogUtil
import app.network.artisan.workbill.WorkBillApi
import com.soltatro.framework.network.request.callback.ResultCallback
import app.view.ext.gone
import app.view.ext.visible
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemAcceptedImageBinding
import com.app.djartisan.databinding.ItemAcceptedItemBinding
import com.app.djartisan.ui.work.widget.AcceptedSpecificationDialog
import com.app.djartisan.ui.work.widget.GridSpacingDecoration
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.workbill.WorkAcceptItemInfoBean
import com.soltatro.framework.network.bean.workbill.WorkDrawing
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.library.widget.view.adapter.DataBindingAdapter
import com.ruking.frame.library.view.ToastUtil
import com.zhy.autolayout.utils.AutoUtils

class AcceptedItemAdapter(context: Context?) :
    DataBindingAdapter<WorkDrawing, ItemAcceptedItemBinding>(context) {

    /**
     * One decoration object serves every row: four columns, with horizontal and vertical spacing
     * scaled through AutoUtils.
     */
    var decoration: GridSpacingDecoration? = GridSpacingDecoration(
        4,
        AutoUtils.getPercentWidthSize(24),
        AutoUtils.getPercentHeightSize(8)
    )

    override fun bindItem(binding: ItemAcceptedItemBinding?, item: WorkDrawing?, position: Int) {

        binding!!.tvItemName.text = item!!.nodeName
        binding.tvRemake.text = item.text

        // A fresh image adapter and layout manager are built on every bind, so a recycled row
        // never keeps the previous item's images.
        val imageAdapter: DataBindingAdapter<FileBean, ItemAcceptedImageBinding> =
            AcceptedImageItemAdapter(context)
        binding.rvPhotos.adapter = imageAdapter
        binding.rvPhotos.layoutManager = GridLayoutManager(context, 4)
        // Removing before adding keeps the shared decoration attached at most once when a recycled
        // RecyclerView is bound again; otherwise its spacing offsets would stack.
        binding.rvPhotos.removeItemDecoration(decoration!!)
        binding.rvPhotos.addItemDecoration(decoration!!)
        imageAdapter.setData(item.images)

        binding.lookTip.setOnClickListener {
            // Taps the throttle rejects are dropped, so a quick double tap does not start two
            // requests and open two dialogs.
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            checkAcceptDetail(item.workAcceptItemId)
        }

        // States 30 and 50 share the rectification icon and text, and any unlisted state gets the
        // pass icon with empty text.
        when (item.bizState) {
            // 20工长验收通过
            // 30需整改  40业主验收通过
            30, 50 -> {
                binding.imgStatus.setImageResource(R.mipmap.icon_notice_no_pass)
                binding.tvStatusDesc.text = "需整改"
            }

            20 -> {
                binding.imgStatus.setImageResource(R.mipmap.icon_hi_checkok)
                binding.tvStatusDesc.text = "工长验收通过"
            }

            40 -> {
                binding.imgStatus.setImageResource(R.mipmap.icon_hi_checkok)
                binding.tvStatusDesc.text = "业主验收通过"
            }

            else -> {
                binding.imgStatus.setImageResource(R.mipmap.icon_hi_checkok)
                binding.tvStatusDesc.text = ""
            }

        }

        // The marker shows only when hasAcceptItem is exactly 1; both branches are set because row
        // views are reused.
        if (item.hasAcceptItem == 1) {
            binding.tvCheckNo.visible()
        } else {
            binding.tvCheckNo.gone()
        }
    }


    /**
     * The adapter must be created with an Activity context, since both this cast and the later
     * dialog constructor cast it.
     */
    private fun checkAcceptDetail(acceptItemId: String?) {
        LoadingDialogUtil.show(context as Activity)
        WorkBillApi.getAcceptItemInfo(
            acceptItemId,
            object : ResultCallback<WorkAcceptItemInfoBean>() {
                override fun onSuccess(bean: ResultBean<WorkAcceptItemInfoBean>?) {
                    val data = bean?.data
                    // An empty response goes through onFailed with a local code and message, so
                    // the loading dialog is dismissed and a toast shown just as for a server
                    // failure.
                    if (data == null) {
                        onFailed("00009999", "未查询到数据")
                        return
                    }
                    LoadingDialogUtil.dismiss()
                    val dialog = AcceptedSpecificationDialog(context as Activity, data)
                    dialog.show()
                }

                override fun onFailed(
                    code: String?,
                    message: String?,
                    extra: Any?
                ) {
                    LoadingDialogUtil.dismiss()
                    ToastUtil.show(context, message)
                }
            })
    }
}
