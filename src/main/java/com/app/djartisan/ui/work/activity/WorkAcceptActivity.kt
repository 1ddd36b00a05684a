/*
 * Shows two tabbed fragments for one bill id that arrives through the launching intent. start puts
 * the id into the intent, and initView reads it back before building the tabs, because each
 * fragment is created with that id. The fragment list and the titles list are handed to one pager
 * adapter, so both must list their entries in the same order.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.app.djartisan.databinding.ActivityWorkAcceptBinding
import com.app.djartisan.ui.work.fragment.PlatformWorkFragment
import com.app.djartisan.ui.work.fragment.UnPlatformWorkFragment
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import com.soltatro.framework.utils.TabLayoutUtils
import com.soltatro.library.widget.view.adapter.FragmentTabPagerAdapter
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.AutoLinearLayout

class WorkAcceptActivity :
    BaseViewBindActivity<ActivityWorkAcceptBinding>() {
    var stewardWorkBillId: String? = null
    /**
     * The titles pair with the fragments by index: the first title labels PlatformWorkFragment and
     * the second labels UnPlatformWorkFragment.
     */
    val titles: List<String> = listOf("平台施工", "非平台施工")
    override fun initView() {
        stewardWorkBillId = intent.getStringExtra("stewardWorkBillId")
        setBaseUI()
        setTabWithViewPagerBindFragment()
    }

    private fun setBaseUI() {
        // The placeholder view's height is set to the status bar height, so the content below it
        // starts under the status bar.
        viewBind.stateBar.layoutParams = AutoLinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity)
        )
        //单击事件
        viewBind.back.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setTabWithViewPagerBindFragment() {
        val list = arrayListOf<Fragment>()
        list.add(PlatformWorkFragment.newInstance(stewardWorkBillId))
        list.add(UnPlatformWorkFragment.newInstance(stewardWorkBillId))
        //TabLayout与ViewPager绑定在一起
        viewBind.tabLayout.setupWithViewPager(viewBind.viewpager)
        // The tab layout is bound to the pager before this adapter is assigned to it.
        val mAdapter = FragmentTabPagerAdapter(supportFragmentManager, list, titles)
        viewBind.viewpager.adapter = mAdapter
        // The tabs are styled only after the adapter is set, so the tabs already exist.
        TabLayoutUtils.setupTabsWithColors(
            activity,
            viewBind.tabLayout,
            viewBind.viewpager,
            "#ff7031",
            "#232323",
            30
        )
    }

    companion object {
        fun start(
            activity: Activity,
            stewardWorkBillId: String?
        ) {
            val intent = Intent(activity, WorkAcceptActivity::class.java)
            // This key must match the one read in initView, or the fragments get a null id.
            intent.putExtra("stewardWorkBillId", stewardWorkBillId)
            activity.startActivity(intent)
        }
    }

    override fun isShowStatusBarPlaceColor(): Boolean = false
    override fun providerViewBinding(): ActivityWorkAcceptBinding =
        ActivityWorkAcceptBinding.inflate(layoutInflater)
}
