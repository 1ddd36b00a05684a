/*
 * Binds image-file rows and shows each image at a width fixed from the screen width, with the
 * height following the image's own aspect ratio. updateData asks Glide for a bitmap, with a
 * default image as placeholder and error image, and hands it to ImageTarget. ImageTarget sizes the
 * row's image view from the decoded bitmap's dimensions, compresses the bitmap to that width and
 * only then puts it on the view.
 */
package com.app.djartisan.ui.work.adapter

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.LinearLayout
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemBuildRuleBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.utils.BitmapCompressor
import com.soltatro.library.widget.view.adapter.BaseVBAdapter
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.utils.AutoUtils

class BuildRuleAdapter(context: Context?) : BaseVBAdapter<FileBean, ItemBuildRuleBinding>(context) {

    override fun updateData(bind: ItemBuildRuleBinding, item: FileBean, position: Int) {
        // The display width is the screen width minus a margin scaled to the screen; for example,
        // a 1080 px screen with a scaled margin of 64 gives 1016.
        val screenWidth = RKWindowUtil.getScreenWidth(context) - AutoUtils.getPercentWidthSize(64)
        Glide.with(context)
            .applyDefaultRequestOptions(RequestOptions().placeholder(R.mipmap.default_image).error(R.mipmap.default_image))
            .asBitmap().load(item.objectUrl)
            .into(ImageTarget(screenWidth, bind, bind.ruleImg))
    }

    class ImageTarget(val screenWidth: Int, val binding: ItemBuildRuleBinding, view: ImageView) : ImageViewTarget<Bitmap>(view) {
        /**
         * Left empty so the raw, uncompressed bitmap is never put on the view; the image appears
         * only once compression finishes.
         */
        override fun setResource(resource: Bitmap?) {
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val h: Double = resource.height.toDouble()
            val w: Double = resource.width.toDouble()
            // Height keeps the image's aspect ratio; for example, a 500×1000 bitmap at width 1016
            // gives 1016 * 1000 / 500 = 2032.
            val picHeight: Double = screenWidth * h / w
            val layoutParams = LinearLayout.LayoutParams(screenWidth, picHeight.toInt())
            binding.ruleImg.layoutParams = layoutParams
            BitmapCompressor.compressBitmap(
                resource,
                screenWidth,
                object : BitmapCompressor.CompressCallback {
                    override fun onCompressed(bitmap: Bitmap?) {
                        // A null result from compression is ignored, so the view keeps whatever it
                        // last showed.
                        bitmap?.let {
                            binding.ruleImg.setImageBitmap(bitmap)
                        }
                    }

                }
            )
        }
    }
}
