/*
 * Shows rectify-matter thumbnails, each loaded from its FileBean. The caller sets allImageList to
 * the full set of images; it drives both the count badge and the viewer, while the adapter's own
 * data decides which thumbnails appear. A tap, throttled by ClickThrottle, opens ImagesActivity
 * with the URLs from allImageList, starting at the tapped position.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import app.view.ext.gone
import app.view.ext.visible
import com.app.djartisan.databinding.ItemRectifyMattersDetailImgBinding
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.ImageLoadUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter
import com.photolibrary.activity.ImagesActivity

class RectifyMattersDetailImgAdapter(context: Context?) :
    BaseVBAdapter<FileBean, ItemRectifyMattersDetailImgBinding>(context) {


    /**
     * When this is null or empty, no badge is shown and taps open nothing.
     */
    var allImageList: List<FileBean>? = null

    @SuppressLint("SetTextI18n")
    override fun updateData(
        binding: ItemRectifyMattersDetailImgBinding,
        item: FileBean,
        position: Int
    ) {
        ImageLoadUtils.loadFileImage(binding.itemImg, item)
        allImageList?.let {
            if (!CollectionUtils.isEmpty(it)) {
                // With more than four images, the fourth cell shows the total count
                if (it.size > 4 && position == 3) {
                    binding.itemNum.visible()
                    // For example, with seven images the badge at position 3 shows the count 7.
                    binding.itemNum.text = "共${it.size}张"
                } else {
                    binding.itemNum.gone()
                }
            } else {
                binding.itemNum.gone()
            }
        } ?: run {
            binding.itemNum.gone()
        }
        binding.itemLayout.setOnClickListener {
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            allImageList?.let {
                if (!CollectionUtils.isEmpty(it)) {
                    val urlList = ArrayList<String>()
                    for (bean in it) {
                        urlList.add(bean.objectUrl)
                    }
                    // The context is cast to Activity, so the adapter must be built with an
                    // Activity context.
                    ImagesActivity.start(context as Activity, urlList, binding.itemImg, position)
                }
            }
        }
    }

}
