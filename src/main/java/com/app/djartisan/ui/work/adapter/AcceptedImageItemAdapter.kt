/*
 * Shows each FileBean's image from its objectUrl. A throttled tap opens a full-screen viewer with
 * the URLs of all items and the tapped position, and the view itself is passed along with them.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.app.djartisan.databinding.ItemAcceptedImageBinding
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.ImageLoadUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter
import com.photolibrary.activity.ImagesActivity

/**
 * 查看大图
 */
class AcceptedImageItemAdapter(context: Context?) :
    BaseVBAdapter<FileBean, ItemAcceptedImageBinding>(context) {

    //获取所有图片
    private fun getUrls(): List<String> {
        // Each item's objectUrl is added even when it is empty, so list indices stay aligned with
        // adapter positions passed to the viewer.
        val list = arrayListOf<String>()
        if (CollectionUtils.isEmpty(items)) {
            return list
        }
        items.forEach {
            list.add(it.objectUrl)
        }
        return list
    }

    override fun updateData(
        bind: ItemAcceptedImageBinding?,
        bean: FileBean?,
        position: Int
    ) {
        // A null bean or empty URL skips loading, leaving whatever the view already shows.
        if (bean != null && !TextUtils.isEmpty(bean.objectUrl)) {
            ImageLoadUtils.loadImage(bind!!.imgAccepted, bean.objectUrl)
        }
        bind?.imgAccepted?.setOnClickListener {
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            // The URL list is rebuilt at tap time from the current items, and context must be an
            // Activity for this cast.
            ImagesActivity.start(context as Activity, getUrls(), bind!!.imgAccepted, position)
        }
    }
}
