/*
 * Shows a two-column grid of skill types and, on tapping one, a package dialog for that skill. All
 * loading goes through SkillTableVM: the screen sends intents (InitSkill on start,
 * pull-to-refresh, retry and certain event-bus messages; GetSkillInfo on item taps) and renders
 * two separate slices of the view model's uiStateFlow. initView sets up the views, adapter and
 * load-state helper first, sends InitSkill, and then starts both collectors. EventBus messages and
 * the city picker both route back to InitSkill, so a city change rebuilds the grid.
 */
package com.app.djartisan.ui.skill.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Message
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.app.djartisan.R
import com.app.djartisan.common.VoiceResources
import com.app.djartisan.databinding.ActivitySkillTableBinding
import com.app.djartisan.ui.skill.adapter.SkillTypeAdapter
import com.app.djartisan.skill.table.SkillTableIntent
import com.app.djartisan.skill.table.SkillTableVM
import com.app.djartisan.ui.skill.widget.SkillPackageDialog
import com.soltatro.framework.cache.SystemCache
import com.soltatro.framework.component.LoadStateView
import com.soltatro.framework.network.bean.skill.SkillCertificationFrontPageDto
import com.soltatro.framework.network.bean.skill.SkillTypeCertificationDto
import com.soltatro.framework.utils.RecyclerViewUtil
import com.soltatro.library.ui.thread.activity.SelectionCityActivity
import com.soltatro.library.widget.DialerHelper
import com.ruking.frame.library.view.ToastUtil
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener

import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.view.ext.setTextColorHex
import app.view.ext.visible
import com.soltatro.framework.dialog.LoadingDialogUtil

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SkillTableActivity : BaseViewBindActivity<ActivitySkillTableBinding>(), View.OnClickListener {

    /**
     * Assigned first in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var vm: SkillTableVM
    /**
     * Assigned in initAdapter. setSkillData is reached only from a collector started after
     * initAdapter runs, so it is set by then.
     */
    private lateinit var adapter: SkillTypeAdapter


    companion object {

        /**
         * Launches the screen with no extras; everything it shows is loaded after it opens.
         */
        fun start(activity: Activity) {
            val i = Intent(activity, SkillTableActivity::class.java)
            activity.startActivity(i)

        }
    }
    private fun initAdapter(){
        // The click handler reads vm only when an item is tapped, so building the adapter before
        // vm exists would still be fine.
        adapter = object: SkillTypeAdapter(activity){
            override fun onItemClick(item: SkillTypeCertificationDto) {
                // Runs before the info request is sent, so it happens even if that request later
                // fails.
                DialerHelper.getInstance().call(activity, Uri.parse(VoiceResources.rawUriMap["V010"]))
                vm.sendUIIntent(SkillTableIntent.GetSkillInfo(item))
            }
        }

        // The grid has two columns.
        RecyclerViewUtil.setupGridList(viewBind.skillList, adapter, 2)
    }
    private fun initTitleBar() {
        viewBind.titleLayout.back.setImageResource(R.mipmap.icon_back_black)
        viewBind.titleLayout.title.text = "技能认证"
        viewBind.titleLayout.title.visible()
        // Tints the city icon dark gray to match the black back icon.
        viewBind.titleLayout.titleCityIv.setColorFilter(Color.parseColor("#333333"))
        viewBind.titleLayout.titleCityBut.visible()
    }

    private fun observeData() {
        observeInitSkillData()
        observeSkillCertificationInfoData()
    }

    /**
     * Mapping to initSkillState and then distinctUntilChanged means this runs only when that slice
     * changes. Updates to the certification slice do not redraw the grid.
     */
    private fun observeInitSkillData() {
        lifecycleScope.launchWhenCreated {
            vm.uiStateFlow.map {
                it.initSkillState
            }.distinctUntilChanged().collect {
                // Error and data are checked independently. A state that carries both would call
                // showError and then showContent.
                it.error?.let { bean ->
                    showError(bean.code, bean.errorMsg)
                }
                it.data?.let { data ->
                    showContent()
                    setSkillData(data)
                }
            }

        }
    }

    /**
     * Uses its own distinct slice, so a repeated grid reload cannot reopen the dialog or replay a
     * toast.
     */
    private fun observeSkillCertificationInfoData() {
        lifecycleScope.launchWhenCreated {
            vm.uiStateFlow.map {
                it.skillCertificationInfoState
            }.distinctUntilChanged().collect {
                // The comparison is written as `== true`, so a null loading value counts as not
                // loading.
                if(it.loading==true){
                    LoadingDialogUtil.show(activity)
                }
                it.error?.let { bean ->
                    LoadingDialogUtil.dismiss()
                    ToastUtil.show(activity, bean.errorMsg)
                }
                it.data?.let { data ->
                    LoadingDialogUtil.dismiss()
                    // The dialog is built from the state's name together with the returned data.
                    SkillPackageDialog(activity, it.name, data)
                }
            }
        }
    }

    private fun setupRefreshListener() {
        viewBind.gifImageView.setImageResource(R.mipmap.loading1)
        // Stores the layout in the inherited refreshLayout field as well as using it here.
        refreshLayout = viewBind.refreshLayout
        // Load-more is off, so the onLoadMore override below is left empty on purpose.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onHeaderFinish(
                header: com.scwang.smartrefresh.layout.api.RefreshHeader,
                isDragging: Boolean
            ) {
                // When the header finishes, the static image comes back; onHeaderReleased swaps in
                // the animated one during a refresh.
                viewBind.gifImageView.setImageResource(R.mipmap.loading1)
            }

            override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                vm.sendUIIntent(SkillTableIntent.InitSkill)
            }

            override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
            }

            override fun onHeaderReleased(
                header: com.scwang.smartrefresh.layout.api.RefreshHeader,
                headerSize: Int,
                maxDragHeight: Int
            ) {
                viewBind.gifImageView.setImageResource(R.mipmap.loading)
            }
        })
    }

    override fun initView() {
        vm = ViewModelProvider(this).get(SkillTableVM::class.java)
        initTitleBar()
        setClickListeners(
            this,
            viewBind.titleLayout.back,
            viewBind.titleLayout.titleCityBut
        )
        setupRefreshListener()
        initAdapter()
        // Retrying from the failure view sends the same InitSkill intent as pull-to-refresh.
        loadingHelper = object : LoadStateView(
            viewBind.loading.root,
            viewBind.loadfail.root,
            viewBind.refreshLayout
        ) {
            override fun onRetry() {
                vm.sendUIIntent(SkillTableIntent.InitSkill)
            }
        }
        viewBind.titleLayout.titleCityTv.text = SystemCache.init().cityName
        // The first load is requested before observeData starts collecting.
        vm.sendUIIntent(SkillTableIntent.InitSkill)
        observeData()

    }

    override fun onClick(v: View?) {
        if (v == viewBind.titleLayout.back) {
            onBackPressed()
        } else if (v == viewBind.titleLayout.titleCityBut) {
            readyGo(SelectionCityActivity::class.java)
        }
    }

    // City changed: refresh the city label and reload the skill data
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        // Both message codes are handled the same way: reread the cached city name, then reload.
        when (message.what) {
            660019 -> {
                viewBind.titleLayout.titleCityTv.text = SystemCache.init().cityName
                vm.sendUIIntent(SkillTableIntent.InitSkill)
            }
            92356 -> {
                viewBind.titleLayout.titleCityTv.text = SystemCache.init().cityName
                vm.sendUIIntent(SkillTableIntent.InitSkill)
            }
        }
    }

    override fun providerViewBinding() = ActivitySkillTableBinding.inflate(layoutInflater)

    override fun isBindEventBusHere() = true

    /**
     * Shows the grouped description text and passes the grouped list to the grid adapter.
     */
    private fun setSkillData(dto: SkillCertificationFrontPageDto) {
        viewBind.skillDesc.text = dto.groupedDesc
        adapter.setData(dto.groupedCertificationList)
    }
}
