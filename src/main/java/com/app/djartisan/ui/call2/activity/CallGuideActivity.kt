/*
 * Shows a full-screen pager of 23 guide images that are built in code, with no item layout.
 * Tapping an image moves to the next page, and tapping the last image closes the screen. The two
 * companion starters differ only in the flag they put in the intent, and initView reads that flag
 * to show or hide the quit button. Back press does nothing, so in this code the screen closes only
 * through the last image or the quit button.
 */
package com.app.djartisan.ui.call2.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityCallGuideBinding
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.library.widget.view.adapter.ViewListPagerAdapter
import com.zhy.autolayout.AutoRelativeLayout
import app.constant.YesNo
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.view.ext.gone
import app.view.ext.visible

class CallGuideActivity : BaseViewBindActivity<ActivityCallGuideBinding>() {


    /**
     * The order matters because each position here becomes that page's index. The last entry is
     * the one the click handler treats as the end.
     */
    private val imgList = listOf(
        R.mipmap.guide_call_00, R.mipmap.guide_call_01, R.mipmap.guide_call_02,
        R.mipmap.guide_call_03, R.mipmap.guide_call_04, R.mipmap.guide_call_05,
        R.mipmap.guide_call_06, R.mipmap.guide_call_07, R.mipmap.guide_call_08,
        R.mipmap.guide_call_09, R.mipmap.guide_call_10, R.mipmap.guide_call_11,
        R.mipmap.guide_call_12, R.mipmap.guide_call_13, R.mipmap.guide_call_14,
        R.mipmap.guide_call_15, R.mipmap.guide_call_16, R.mipmap.guide_call_17,
        R.mipmap.guide_call_18, R.mipmap.guide_call_19, R.mipmap.guide_call_20,
        R.mipmap.guide_call_21, R.mipmap.guide_call_22
    )

    /**
     * Each click listener captures its own index. So a tap on page 5 sets the pager to page 6, and
     * a tap on page 22 (imgList.size - 1) finishes the activity.
     */
    private fun setImgViewPagerData() {
        val list = ArrayList<View>()
        for (index in imgList.indices) {
            val imageView = ImageView(activity)
            imageView.setImageResource(imgList[index])
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView.layoutParams = AutoRelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            imageView.setOnClickListener {
                // A tap for which ClickThrottle.tryAcquire returns false is ignored, and the page
                // stays where it is.
                if (!ClickThrottle.tryAcquire()) return@setOnClickListener
                if (index == imgList.size - 1) {
                    finish()
                } else {
                    viewBind.vpGuide.currentItem = index + 1
                }
            }
            list.add(imageView)
        }
        // The adapter is set once, after every page view has been built and added to the list.
        viewBind.vpGuide.adapter = ViewListPagerAdapter(list)
    }


    override fun initView() {
        val isFirstGuide = intent.getIntExtra("isFirstGuide", 0)
        // A missing extra reads as 0, and only YesNo.TRUE.code hides the quit button. Every
        // other value leaves it visible.
        if (isFirstGuide == YesNo.TRUE.code) {
            viewBind.quitGuide.gone()
        } else {
            viewBind.quitGuide.visible()
        }
        setImgViewPagerData()

        // This listener is set even when the button is gone. In that case it can't fire, and the
        // last image is the only way out.
        viewBind.quitGuide.setOnClickListener {
            finish()
        }
    }

    companion object {

        /**
         * Used for the first viewing. The quit button is hidden, and because back is ignored, the
         * user has to page through to the last image.
         */
        fun startFirstGuide(activity: Activity) {
            val intent = Intent(activity, CallGuideActivity::class.java)
            intent.putExtra("isFirstGuide", YesNo.TRUE.code)
            activity.startActivity(intent)
        }

        fun startGuide(activity: Activity) {
            val intent = Intent(activity, CallGuideActivity::class.java)
            intent.putExtra("isFirstGuide", YesNo.FALSE.code)
            activity.startActivity(intent)
        }
    }

    /**
     * The empty body leaves out super.onBackPressed(), so the system back action never finishes
     * this screen.
     */
    override fun onBackPressed() {
    }


    override fun providerViewBinding(): ActivityCallGuideBinding {
        return ActivityCallGuideBinding.inflate(layoutInflater)
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

}
