/*
 * Binds each acceptance-category row so that its name, photos, remark and "none" flag all live on
 * the row's AcceptSubmitBean rather than on the recycled views. The bean's album controller is
 * reattached to the photo grid on each bind and is seeded with the server's images. A per-row
 * TextWatcher copies remark edits into acceptTypeImagesBean.text. The spec link shows a dialog
 * whose data is fetched once and then cached on the bean. The "none" checkbox toggles
 * hasAcceptItem and then calls doCheckNoAction so the host can react.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemDetailsSubmitItemBinding
import com.app.djartisan.ui.work.bean.AcceptSubmitBean
import com.app.djartisan.ui.work.widget.AcceptedSpecificationDialog
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.workbill.WorkAcceptItemInfoBean
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter
import com.soltatro.framework.dialog.LoadingDialogUtil
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.view.ToastUtil
import app.network.artisan.workbill.WorkBillApi
import com.soltatro.framework.network.request.callback.ResultCallback

/**
 * Description:验收分类适配器
 */
class DetailsSubmitItemAdapter(context: Context?, val doCheckNoAction: () -> Unit) :
    BaseVBAdapter<AcceptSubmitBean, ItemDetailsSubmitItemBinding>(context) {

    interface TouchNOHaveItemListener {
        fun onNoHaveItem(position: Int)
    }

    /**
     * Null or empty input yields an empty list, never null; each FileBean contributes only its
     * objectUrl.
     */
    private fun convertToImageAttrs(fileBeans: List<FileBean>?): MutableList<ImageAttr> {
        val temp = mutableListOf<ImageAttr>()
        if (CollectionUtils.isNotEmpty(fileBeans)) {
            fileBeans?.forEach { fileBean ->
                val attr = ImageAttr()
                attr.url = fileBean.objectUrl
                temp.add(attr)
            }
        }
        return temp
    }

    var noHaveItemListener: TouchNOHaveItemListener? = null

    override fun updateData(bind: ItemDetailsSubmitItemBinding?, bean: AcceptSubmitBean?, position: Int) {
        bind!!.tvItemName.text = bean!!.acceptTypeImagesBean.nodeName
        // The controller belongs to the bean, so the row's photo state follows the data while the
        // grid view changes with recycling.
        bean.albumController.attachTo(bind.rvPhotos, 3)
        val images = convertToImageAttrs(bean.acceptTypeImagesBean.images)
        // Images are pushed only when the server returned some, so an empty list leaves the
        // controller's current selection untouched.
        if (!images.isEmpty()) {
            bean.albumController.setSelectedImages(images)
        }
        bind.lookTip.setTextColor(ContextCompat.getColor(context, R.color.c_black_232323))
        bind.tvItemName.setTextColor(ContextCompat.getColor(context, R.color.c_black_232323))
        bean.albumController.setEditable(0) //可编辑
        bind.rvPhotos.isEnabled = true
        bind.etRemake.isEnabled = true

        (bind.etRemake.tag as? TextWatcher)?.let { bind.etRemake.removeTextChangedListener(it) }
        // This runs after the previous bind's watcher was taken off the tag and removed, so
        // setText cannot write this row's text into another row's bean; null or empty text clears
        // the field.
        if (!TextUtils.isEmpty(bean.acceptTypeImagesBean.text)) {
            bind.etRemake.setText(bean.acceptTypeImagesBean.text)
        } else {
            bind.etRemake.setText("")
        }
        val remarkWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit is copied into the bean, so the remark survives scrolling.
            override fun afterTextChanged(s: Editable?) {
                bean.acceptTypeImagesBean.text = s.toString()
            }
        }
        bind.etRemake.addTextChangedListener(remarkWatcher)
        // The tag keeps this watcher so the next bind of this recycled view can detach it.
        bind.etRemake.tag = remarkWatcher

        //查看规范
        bind.lookTip.setOnClickListener(View.OnClickListener { v ->
            if (!ClickThrottle.tryAcquire()) {
                return@OnClickListener
            }
            // After the first successful fetch the details are cached on the bean, so later taps
            // open the dialog without a request.
            if (bean.itemInfoBean != null) {
                AcceptedSpecificationDialog(
                    context as Activity,
                    bean.itemInfoBean
                ).show()
            } else {
                loadItemInfo(bean.acceptTypeImagesBean.workAcceptItemId, position)
            }
        })

        //勾选没有：
        refreshCheckIcon(bind, bean)
        bind.checkNoLayout.setOnClickListener(View.OnClickListener { v ->
            if (!ClickThrottle.tryAcquire()) {
                return@OnClickListener
            }
            val albumController = bean.albumController
            // Toggling is refused with a toast until the controller holds at least one image.
            if (CollectionUtils.isEmpty(albumController.imageList)) {
                ToastUtil.show(context, "你还未上传图片")
                return@OnClickListener
            }

            //没有
            bean.acceptTypeImagesBean?.let { temp ->
                temp.hasAcceptItem = if (bean.acceptTypeImagesBean?.hasAcceptItem == 1) {
                    0
                } else {
                    1
                }
            }
            refreshCheckIcon(bind, bean)
            // The icon is refreshed before the host is notified, so the host sees the updated
            // flag.
            doCheckNoAction.invoke()
        })
    }

    private fun refreshCheckIcon(bind: ItemDetailsSubmitItemBinding?, bean: AcceptSubmitBean?) {
        // Only a value of 1 shows the selected icon; every other value, including a null bean,
        // shows the default.
        if (bean?.acceptTypeImagesBean?.hasAcceptItem == 1) {//没有
            bind?.imgCheckNo?.setImageResource(R.mipmap.icon_checkbox_selected)
        } else {
            bind?.imgCheckNo?.setImageResource(R.mipmap.icon_checkbox_default)
        }
    }

    /**
     * Shows a loading dialog, fetches the spec for this item, then caches it and opens the dialog;
     * failures dismiss the loading dialog and show a toast.
     */
    private fun loadItemInfo(workAcceptItemId: String?, position: Int) {
        LoadingDialogUtil.show(context as Activity)
        WorkBillApi.getAcceptItemInfo(
            workAcceptItemId,
            object : ResultCallback<WorkAcceptItemInfoBean>() {
                override fun onSuccess(result: ResultBean<WorkAcceptItemInfoBean>?) {
                    val infoBean = result?.data
                    // Missing data is routed into onFailed with a fixed message, so both paths
                    // dismiss the loading dialog and show a toast.
                    if (infoBean == null) {
                        onFailed("00009999", "未查询到数据")
                        return
                    }
                    LoadingDialogUtil.dismiss()
                    // Caches the result by the position captured at bind time; this is what lets
                    // the click handler skip the request next time.
                    dataList[position].itemInfoBean = infoBean
                    AcceptedSpecificationDialog(context as Activity, infoBean)
                        .show()
                }

                override fun onFailed(code: String?, msg: String?, obj: Any?) {
                    LoadingDialogUtil.dismiss()
                    ToastUtil.show(context, msg)
                }
            })
    }
}
