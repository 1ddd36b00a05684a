/*
 * Screen titled 优先接单 with a light gray status bar, and title, loading, load-failure and refresh
 * areas tinted the same gray before the base class builds the rest of the view.
 */
package com.app.djartisan.ui.grabSheet.activity

import android.graphics.Color
import app.view.ext.setBgColorRes
import com.soltatro.framework.mvvi.activity.BaseVBRefresh2Activity
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityPriorityReceiveOrderBinding

/**
 * 优先接单
 */
class PriorityReceiveOrderActivity :
    BaseVBRefresh2Activity<ActivityPriorityReceiveOrderBinding, Any>() {
    override fun isNeedStatus(): Boolean = true
    override fun isShowStatusBarPlaceColor(): Boolean = false
    override fun setStateBarColor(): Int {
        return Color.parseColor("#F2F2F2")
    }

    override fun initView() {
        // The header and panels are styled here, before the base class's own view setup runs.
        initBaseUI()
        super.initView()
    }

    private fun initBaseUI() {
        setTitle("优先接单")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBgColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBgColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBgColorRes(R.color.c_gray_f2f2f2)
        refreshBind.root.setBgColorRes(R.color.c_gray_f2f2f2)
        // The back arrow goes through onBackPressed, the same path as the system back button.
        titleBind.back.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initData(type: Int) {
        super.initData(type)
    }
}
