/*
 * Binds thumbnail images for one approval record. It shows only the subset given to setData, while
 * allImageList holds the full set used for the count badge and the viewer. allImageList must be
 * assigned before setData so the badge is correct on the first bind.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.app.djartisan.databinding.ItemWorkAcceptDetailImgBinding
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.ImageLoadUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter
import com.photolibrary.activity.ImagesActivity
import app.view.ext.gone
import app.view.ext.visible

class WorkAcceptDetailImgAdapter(context: Context?) :
    BaseVBAdapter<FileBean, ItemWorkAcceptDetailImgBinding>(context) {

    var allImageList:List<FileBean>?=null

    @SuppressLint("SetTextI18n")
    override fun updateData(bind: ItemWorkAcceptDetailImgBinding, item: FileBean, position: Int) {

        ImageLoadUtils.loadFileImage(bind.itemImg,item)

        // The badge appears only on the fourth cell, and only when more than four images exist.
        // For 6 images, the fourth thumbnail shows a total of 6.
        if (!CollectionUtils.isEmpty(allImageList) && allImageList!!.size>4 && position==3) {
            bind.itemNum.visible()
            bind.itemNum.text = "共"+allImageList!!.size+"张"
        }else{
            bind.itemNum.gone()
        }

        bind.itemLayout.setOnClickListener {
            // The throttle drops rapid repeated taps, so the viewer is not opened twice.
            if (!ClickThrottle.tryAcquire()){
                return@setOnClickListener
            }
            if (CollectionUtils.isEmpty(allImageList)){
                return@setOnClickListener
            }
            val imgList = ArrayList<String>()
            for (bean in allImageList!!){
                // Every image must have an objectUrl; a null one throws here.
                imgList.add(bean.objectUrl!!)
            }
            // Thumbnails are the first four images, so the tapped position is also the index in
            // the full list. The cast requires the adapter to be built with an Activity context.
            ImagesActivity.launch(context as Activity,imgList,bind.itemImg,position)
        }
    }
}
