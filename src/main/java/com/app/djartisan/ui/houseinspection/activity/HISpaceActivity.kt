/*
 * Shows one inspection space's items one at a time, lets the user fill them in, and saves them.
 * The item list comes from the launching intent, from HISpaceCache (keyed by
 * AlraLorActivity.cacheKey and inspectionModuleId) or from SpaceViewModel, depending on formType.
 * moduleList and currentModuleIndex are shared by every path: the grid adapter and the up/down
 * buttons both move the index through updateModule. updateModule swaps in one of three reusable
 * fragments by item type. Fragments report changes through EventBus messages, which re-check the
 * save button or slide the navigation bar. Saving validates the list, uploads local
 * unqualified-item images, and then either calls the base-data API or sends a SaveData intent
 * whose result arrives through dealViewState.
 */
package com.app.djartisan.ui.houseinspection.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityHousehispaceBinding
import com.app.djartisan.choice.adapter.ModuleAdapter
import com.app.djartisan.alralor.cache.HISpaceCache
import com.app.djartisan.hievent.HIEventBean
import com.app.djartisan.hievent.HIEventSpaceBean
import com.app.djartisan.alralor.spaceitem.SpaceItemChooseFragment
import com.app.djartisan.alralor.spaceitem.SpaceItemInputFragment
import com.app.djartisan.alralor.spaceitem.SpaceOtherItemFragment
import com.app.djartisan.alralor.mvi.SpaceIntent
import com.app.djartisan.alralor.mvi.SpaceViewModel
import com.app.djartisan.ui.work.widget.GridSpacingDecoration
import com.soltatro.framework.component.LoadStateView
import com.soltatro.framework.dialog.LoadingDialog
import app.ui.base.ContentActivity
import f.b.a.n.a.b.inspection.InspectionApi
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.alralor.DecInspectionReportItemBean
import com.soltatro.framework.network.bean.alralor.DecInspectionReportModuleBean
import com.soltatro.framework.network.bean.alralor.SubmitModuleBean
import upload.impl.ImageUploaderAlt
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.KeyboardUtil
import com.soltatro.library.widget.SoftKeyboardWatcher
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.view.ToastUtil
import com.zhy.autolayout.AutoRelativeLayout
import com.zhy.autolayout.utils.AutoUtils
import java.io.File
import java.io.Serializable
import kotlinx.coroutines.flow.collect
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.app.djartisan.ui.alralor.activity.AlraLorActivity

/**
 * Acts as its own click listener for the back, save, expand and up/down controls, and subscribes
 * to HIEventSpaceBean messages because isBindEventBusHere returns true.
 */
class HISpaceActivity  : ContentActivity<ActivityHousehispaceBinding>(), View.OnClickListener {

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    /**
     * Edit-mode codes stored in editType. Look mode (2) hides the save button, and the code is
     * passed unchanged to every item fragment.
     */
    private val editTypeEditing = 1
    private val editTypeLook = 2

    /**
     * Nullable because it is read through extras?.getInt. updateModule dereferences it with !!
     * when creating fragments.
     */
    private var editType : Int? = editTypeEditing       //类型，1编辑，2查看
    /**
     * Set true only when a loaded or cached room list has more than one item. It gates the nav-bar
     * slide in onMessage, so for formType 1 it stays false and the bar never moves.
     */
    private var flagCanOperation = false

    private var viewModel: SpaceViewModel? = null

    /**
     * Switches between the loading view, the failure view and okLayout. Its retry hook is empty
     * here.
     */
    private var netComponent: LoadStateView? = null

    /**
     * 缓存的数据
     */
    private var moduleCacheData: DecInspectionReportModuleBean? = null

    /**
     * 当前的fragment
     */
    private var currentFragment: Fragment? = null

    /**
     * 1 means the module grid is expanded and 0 means collapsed. It is toggled only by
     * doExpandOrClose.
     */
    private var expandState = 1 //1展开，0收起

    /**
     * Starts at -1, which matches none of the states 0, 1 or 2, so the first updateUPDownUI call
     * always applies a style.
     */
    private var currentState = -1 //上一项/下一项按钮的当前状态

    /**
     * Set true by event type 5 and false by event type 4. While it is true, event type 3 does not
     * slide the nav bar out.
     */
    private var doScroll = false

    /**
     * True while a slide animation runs. layoutMove drops new requests until onAnimationEnd clears
     * it.
     */
    private var isMoveIng = false

    /**
     * Positions in this list are the indexes used by currentModuleIndex, by the fragments'
     * position argument, and by the image maps built in saveData.
     */
    private var moduleList: List<DecInspectionReportItemBean>? = ArrayList()

    /**
     * 单选fragment
     */
    private var itemChoose: SpaceItemChooseFragment? = null

    /**
     * 输入fragment
     */
    private var itemInput: SpaceItemInputFragment? = null

    /**
     * 其他类型fragment
     */
    private var itemOther: SpaceOtherItemFragment? = null

    /**
     * 当前模块下标
     */
    private var currentModuleIndex = 0

    /**
     * 模块适配器
     */
    private var moduleAdapter: ModuleAdapter? = null

    /**
     * Used only by saveBaseInfo as the record the three area values are saved to.
     */
    private var baseId = "" //基础id

    /**
     * Passed, together with houseName, only to SpaceItemChooseFragment.
     */
    private var houseId = "" //所属房产id

    private var houseName = "" //所属房产名称

    /**
     * 阶段id
     */
    private var inspectionModuleId: String? = ""

    /**
     * 传入的类型 0：房间模块  1：基础模块
     */
    private var formType = 0

    companion object {
        /**
         * Packs the arguments under the keys initView reads back: spaceGuid is stored as
         * "inspectionModuleId", type as "editType" and HouseName as "houseName". The list must be
         * a Serializable list, because the cast throws otherwise; the default ArrayList qualifies.
         */
        fun start(
            activity: Activity,
            houseId: String,
            HouseName: String,
            title: String,
            spaceGuid: String?,
            type: Int,
            formType: Int = 0,
            baseItemBeanList: List<DecInspectionReportItemBean?>? = ArrayList(),
            baseId: String?
        ) {
            val starter = Intent(activity, HISpaceActivity::class.java)
            starter.run {
                val bundle = Bundle()
                bundle.putString("title", title)
                bundle.putString("inspectionModuleId", spaceGuid)
                bundle.putInt("editType", type)
                bundle.putInt("formType", formType)
                bundle.putSerializable("baseItemBeanList", baseItemBeanList as Serializable?)
                bundle.putString("baseId", baseId)
                bundle.putString("houseId", houseId)
                bundle.putString("houseName", HouseName)
                putExtras(bundle)
            }
            activity.startActivity(starter)
        }
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * Order matters: extras are read before any view setup, and the state collector is started
     * before the cache lookup decides whether to send LoadData. The save button stays disabled
     * until updateButSaveUI runs.
     */
    override fun initView() {
        super.initView()

        // The !! throws if the activity was started without extras. start always supplies them.
        inspectionModuleId = intent.extras!!.getString("inspectionModuleId")
        editType = intent.extras?.getInt("editType",editTypeEditing)
        // getInt returns a primitive, so the !! only fails when extras are missing.
        formType = intent.extras?.getInt("formType",0)!!
        var title = intent.extras?.getString("title")

        intent.extras?.getString("baseId")?.let { baseId = it }
        intent.extras?.getString("houseId")?.let { houseId = it }
        intent.extras?.getString("houseName")?.let { houseName = it }

        // The unchecked cast to a non-null list requires "baseItemBeanList" to be present and
        // non-null.
        moduleList = intent.extras?.getSerializable("baseItemBeanList") as List<DecInspectionReportItemBean>

        contentView.back.visibility = View.VISIBLE
        contentView.back.setImageResource(R.mipmap.icon_nav_back_s)
        contentView.back.setOnClickListener(this)
        contentView.tvTopSave.setOnClickListener(this)
        contentView.layoutExpandClose.setOnClickListener(this)
        contentView.tvUpItem.setOnClickListener(this)
        contentView.tvNextItem.setOnClickListener(this)

        //判断是查看状态
        if (editType == editTypeLook) {
            contentView.tvTopSave.visibility = View.GONE
        }

        contentView.title.visibility = View.VISIBLE
        contentView.title.text = title

        // Only updateButSaveUI, through setButSaveUI, re-enables this button.
        contentView.tvTopSave.isEnabled = false

        viewModel = ViewModelProvider(this).get(SpaceViewModel::class.java)

        //初始化
        moduleAdapter = ModuleAdapter(activity)
        moduleAdapter!!.setListener(object : ModuleAdapter.OnItemClickListener{
            override fun onItemClick(bean: DecInspectionReportItemBean?, position: Int) {
                // Jumps straight to the tapped item, with the same effect as pressing up or down
                // repeatedly.
                currentModuleIndex = position

                updateModule(position)

                updateUPDownUI()


            }
        })
        // Three-column navigation grid whose 24-unit gaps are scaled to screen height and width by
        // AutoUtils.
        contentView.reAllModule.layoutManager = GridLayoutManager(activity,3)
        val dimension = AutoUtils.getPercentHeightSize(24)
        val dimension1 = AutoUtils.getPercentWidthSize(24)
        contentView.reAllModule.addItemDecoration(GridSpacingDecoration(3, dimension, dimension1))
        contentView.reAllModule.adapter = moduleAdapter

        // Shows the intent's list first. For formType 0 it is replaced by the cached or loaded
        // list further down.
        moduleAdapter!!.setData(moduleList)

        netComponent = object : LoadStateView(
            contentView.loadingView.root,
            contentView.loadFailedView.root,
            contentView.okLayout
        ) {
            override fun onRetry() {
            }
        }

        //键盘相关
        val layoutMainRoot = findViewById<View>(R.id.layout_main_root)
        // While the keyboard is up, layoutFinish is shown as an 88-unit bar at the bottom. When
        // the keyboard hides, the bar gets zero height so it takes no space while invisible.
        SoftKeyboardWatcher(layoutMainRoot).setListener(object : SoftKeyboardWatcher.SoftKeyboardListener{
            override fun keyboardShow(keyBoardHeight: Int) {
                val linearLayout = contentView.layoutFinish
                linearLayout.visibility = View.VISIBLE
                val auto = AutoRelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, AutoUtils.getPercentHeightSize(88))
                auto.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                contentView.layoutFinish.layoutParams = auto
            }

            override fun keyboardHide() {
                val linearLayout = contentView.layoutFinish
                linearLayout.visibility = View.INVISIBLE
                val auto = AutoRelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0)
                auto.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                contentView.layoutFinish.layoutParams = auto
            }
        })
        contentView.layoutFinish.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // Tapping the bar is the way to dismiss the keyboard.
                KeyboardUtil.hideKeyboard(activity)
            }
        })

        // 初始化状态
        netComponent!!.showLoading()

        // 启动数据监听
        dealViewState()

        // Requires AlraLorActivity.cacheKey and inspectionModuleId to be non-null; the !!
        // throws otherwise.
        val alraLorSpaceCache = HISpaceCache.getOrCreateInstance()
        // Returns null when no entry exists for this cacheKey and module, which decides the source
        // chosen below.
        val cacheData = alraLorSpaceCache.getHISpaceModuleData(AlraLorActivity.cacheKey!!, inspectionModuleId!!)
        moduleCacheData = cacheData

        // Room modules have three cases. A cache entry with items is used directly with no
        // request. A cache entry with an empty list, or no entry at all, sends LoadData, and the
        // result is handled in dealViewState.
        if (formType == 0){
            if (cacheData != null) {
                if (CollectionUtils.isEmpty(cacheData.listReportItemBean)) {
                    viewModel!!.sendUIIntent(SpaceIntent.LoadData(inspectionModuleId))
                } else {
                    // The cached list replaces the intent list, and both adapter setters receive
                    // it before the first item is selected and displayed.
                    moduleList = cacheData.listReportItemBean

                    moduleAdapter!!.setData(moduleList)

                    moduleAdapter!!.setDataList(cacheData.listReportItemBean)

                    setExpandClose()

                    if (moduleList!!.isNotEmpty()) {
                        moduleList!![0].select = true
                        // For example, 5 items enable sliding and show the up/down bar, while a
                        // single item hides the bar.
                        flagCanOperation = moduleList!!.size > 1
                        contentView.layoutModuleNavOperation.visibility = if (moduleList!!.size > 1) View.VISIBLE else View.GONE
                        updateModule(0)
                        updateUPDownUI()
                    }
                }
            }

            // moduleCacheData still equals cacheData here, so this covers only the no-entry case.
            if (moduleCacheData == null) {
                viewModel!!.sendUIIntent(SpaceIntent.LoadData(inspectionModuleId))
            }
        }

        // Base modules seed the cache with the intent's list when the entry is empty or absent.
        // Otherwise they reuse the cached list. This branch never calls setExpandClose or sets
        // flagCanOperation.
        if (formType == 1){
            if (cacheData != null) {
                if (CollectionUtils.isEmpty(cacheData.listReportItemBean)) {
                    moduleAdapter!!.setData(moduleList)
                    alraLorSpaceCache.updateHISpaceModuleData(AlraLorActivity.cacheKey!!, inspectionModuleId!!, moduleList as MutableList<DecInspectionReportItemBean>?)
                } else {
                    moduleList = cacheData.listReportItemBean
                    moduleAdapter!!.setData(moduleList)
                }

                if (moduleList!!.isNotEmpty()) {
                    moduleList!![0].select = true
                    updateModule(0)
                    updateUPDownUI()
                }
            }

            if (moduleCacheData == null) {
                moduleAdapter!!.setData(moduleList)
                alraLorSpaceCache.updateHISpaceModuleData(AlraLorActivity.cacheKey!!, inspectionModuleId!!, moduleList as MutableList<DecInspectionReportItemBean>?)
                if (moduleList!!.isNotEmpty()) {
                    moduleList!![0].select = true
                    updateModule(0)
                    updateUPDownUI()
                }
            }
        }

        // Enables saving on open only when the cached entry is marked as changing (isChanging() ==
        // 1) and every item already passes checkDataCanSave.
        if (moduleCacheData != null) {
            if (moduleCacheData!!.isChanging() == 1) {
                if (checkDataCanSave()) {
                    updateButSaveUI(true)
                }
            }
        }

    }

    /**
     * Each branch compares the clicked view by identity, so exactly one branch runs per click.
     */
    override fun onClick(v: View?) {
        //返回
        if (v === contentView.back) {
            onBackPressed()
            // Posted after onBackPressed, so other subscribers hear about the exit even though
            // this screen is closing.
            EventBus.getDefault().post(HIEventBean(2))
        }

        //保存
        if (v === contentView.tvTopSave) {
            //模块基础
            if (formType == 1){
                saveBaseInfo()
            }

            //房间模块
            if (formType == 0){
                saveData()
            }

        }

        //展开
        if (v === contentView.layoutExpandClose) {
            doExpandOrClose()
        }

        //上一个item
        if (v === contentView.tvUpItem) {
            // On the first item, the up button does nothing.
            if (currentModuleIndex < 1){ //第一个就什么也不做
            } else {
                (currentFragment as? SpaceItemInputFragment)?.viewBind?.etInput?.clearFocus()
                KeyboardUtil.hideKeyboard(activity)

                currentModuleIndex --
                updateModule(currentModuleIndex)

                updateUPDownUI()
            }
        }

        //下一个item
        if (v === contentView.tvNextItem) {
            // Only moves while the index is below the last position. For example, with 4 items,
            // indexes 0 to 2 advance and index 3 does nothing.
            if (currentModuleIndex < moduleList!!.size - 1){
                (currentFragment as? SpaceItemInputFragment)?.viewBind?.etInput?.clearFocus()
                KeyboardUtil.hideKeyboard(activity)

                currentModuleIndex ++
                updateModule(currentModuleIndex)

                updateUPDownUI()
            } else {
                //已经是最后一个
            }
        }

    }

    /**
     * Runs on the main thread. Type 1 re-checks saving, type 2 reloads the list from the cache,
     * type 3 slides the nav bar out, type 4 ends scrolling and slides it back, and type 5 marks
     * scrolling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: HIEventSpaceBean) {
        if (message.type == 1) {
            updateButSaveUI(checkDataCanSave())
        }

        if (message.type == 2) {
            val alraLorSpaceCache = HISpaceCache.getOrCreateInstance()
            val cacheData = alraLorSpaceCache.getHISpaceModuleData(AlraLorActivity.cacheKey!!, inspectionModuleId!!)

            // If the cache entry is gone, moduleList becomes null, and checkDataCanSave then
            // returns true.
            moduleList = cacheData?.listReportItemBean
            updateButSaveUI(checkDataCanSave())

            // Refreshes only the current grid cell, not the whole adapter.
            moduleAdapter!!.notifyItemChanged(currentModuleIndex)
        }

        //移出
        if (message.type == 3) {
            if (!doScroll && flagCanOperation) layoutMove(contentView.layoutModuleNavOperation,1)
        }
        //移回
        if (message.type == 4) {
            doScroll = false
            if (flagCanOperation) layoutMove(contentView.layoutModuleNavOperation,0)
        }
        if (message.type == 5) {
            doScroll = true
        }

    }

    /**
     * Returns true for a null or empty list and false at the first failing item. Type 1 needs a
     * non-null option list with at least one chosen option. A chosen type-5 option also needs a
     * chosen reason and a chosen location whenever those lists are non-empty, plus at least one
     * image. Type 2 needs text, and type 3 never blocks. For example, a type-5 choice with reasons
     * [r1 unchosen] fails.
     */
    private fun checkDataCanSave(): Boolean {
        //空不可以保存
        if (moduleList != null) {
            //检查数据来判断是否可以保存
            for (bean in moduleList!!) {
                if (bean.type == 1) {
                    // Unlike checkModuleItem, a null option list blocks saving here.
                    val selectOptionList = bean.baseSelectOptionList ?: return false

                    val hashSet = selectOptionList
                    //没有选中的选项，无法保存
                    if (hashSet.none { it?.isChoice == 1 }) {
                        return false
                    }
                    //      设置不合格，无法保存
                    for (i in hashSet) {
                        if (i.isChoice == 1) {
                            if (i.baseSelectType == 5) {
                                //      设置了不合格，但是没有选择原因，无法保存
                                if (CollectionUtils.isNotEmpty(bean.reasonSelectOptionList)) {
                                    if (bean.reasonSelectOptionList?.none { it?.isChoice == 1 } == true) {
                                        return false
                                    }
                                }
                                //      设置不合格选择地点的，但是没有留地点，无法保存
                                if (CollectionUtils.isNotEmpty(bean.locationSelectOptionList)) {
                                    if (bean.locationSelectOptionList?.none { it?.isChoice == 1 } == true) {
                                        return false
                                    }
                                }
                                //      不合格，没有图片，无法保存
                                if (bean.choiceImg == null || bean.choiceImg!!.isEmpty()) {
                                    return false
                                }
                            }
                        }
                    }
                }

                //      输入文本，文本为空，无法保存
                if (bean.type == 2) {
                    if (TextUtils.isEmpty(bean.txtContent)) {
                        return false
                    }
                }
            }

        }

        return true
    }

    /**
     * Uses the same completeness rules as checkDataCanSave but returns the index of the first
     * incomplete item, or -1 when all pass. A null option list passes here. For example, [type 2
     * "x", type 1 with nothing chosen, type 2 ""] gives 1.
     */
    private fun checkModuleItem(): Int {
        var index = -1
        if (CollectionUtils.isEmpty(moduleList)) {
            index = -1
            return index
        }

        for (i in moduleList!!.indices) {
            val bean = moduleList!![i]

            //文本输入
            if (bean.type == 2) {
                if (TextUtils.isEmpty(bean.txtContent)) {
                    index = i
                    break
                }
            }

            if (bean.type == 1) {
                //有一个选项需要选择
                val hashSet = bean.baseSelectOptionList
                hashSet?.let {
                    // Returns early, which has the same result as the break used by the other
                    // checks.
                    if (it.none { option -> option.isChoice == 1 }) {
                        index = i
                        return index
                    }
                }

                // Marks the item as unqualified when any chosen option has baseSelectType 5. The
                // image check then runs before the reason and location checks.
                val isUnqualified = (bean.baseSelectOptionList?.any { it.baseSelectType == 5 && it.isChoice == 1 } == true)
                if (isUnqualified) {
                    if (CollectionUtils.isEmpty(bean.choiceImg)) {
                        index = i
                        break
                    }
                    if (CollectionUtils.isNotEmpty(bean.reasonSelectOptionList)) {
                        if ( bean.reasonSelectOptionList!!.none { it?.isChoice == 1 }) {
                            index = i
                            break
                        }
                    }
                    if (CollectionUtils.isNotEmpty(bean.locationSelectOptionList)) {
                        if (bean.locationSelectOptionList!!.none { it?.isChoice == 1 }) {
                            index = i
                            break
                        }
                    }
                }

            }

        }

        return index
    }

    /**
     * 处理各种UI状态
     */
    private fun dealViewState() {
        // launchWhenStarted pauses collection while the activity is stopped. Every emission is
        // applied in full: load state, error, module list, saving dialog, save error, then save
        // success.
        lifecycleScope.launchWhenStarted {
            viewModel!!.uiStateFlow.collect { state ->

                if (state.isLoaded) {
                    netComponent!!.showContent()
                } else {
                    netComponent!!.showLoading()
                }

                if (state.uiError != null) {
                    // Applied after the loading/content switch, so an error shows the failure view
                    // within the same emission.
                    netComponent!!.showFailureWithHint(state.uiError!!.code, state.uiError!!.errorMsg)
                }

                // Every emission that carries a non-empty list replaces moduleList, writes it into
                // the cache through saveItemList, and reselects the first item.
                if (state.moduleList.isNotEmpty()) {
                    moduleList = state.moduleList

                    saveItemList(moduleList)

                    moduleAdapter!!.setData(state.moduleList)

                    moduleAdapter!!.setDataList(state.moduleList)

                    moduleList?.let {
                        if (it.isNotEmpty()) {
                            it[0].select = true
                            flagCanOperation = it.size > 1
                            contentView.layoutModuleNavOperation.visibility = if (it.size > 1) View.VISIBLE else View.GONE
                            updateModule(0)
                            updateUPDownUI()
                        }
                    }

                }

                if (state.isSaving) {
                    // Driven by the state. saveData also shows its own dialog before any upload
                    // starts.
                    LoadingDialog.show(activity, "保存中")
                } else {
                    LoadingDialog.dismiss()
                }

                if (state.saveError != null) {
                    LoadingDialog.dismiss()
                    ToastUtil.show(activity, state.saveError!!.errorMsg)
                }

                if (!TextUtils.isEmpty(state.saveSuccessMsg)) {
                    LoadingDialog.dismiss()
                    // Clears the entry's changing flag so that updateButSaveUI will keep saving
                    // disabled for it, tells subscribers with HIEventBean(1), and closes the
                    // screen.
                    HISpaceCache.getOrCreateInstance().updateHISpaceModuleDataNOChanging(AlraLorActivity.cacheKey, inspectionModuleId)
                    EventBus.getDefault().post(HIEventBean(1))
                    ToastUtil.show(activity, state.saveSuccessMsg)
                    onBackPressed()
                }
            }
        }
    }

    private fun doExpandOrClose() {
        // The label names the next action: after collapsing it reads 展开 (expand), and after
        // expanding it reads 收起 (collapse).
        when (expandState) {
            1 -> { //1展开
                expandState = 0
                contentView.tvExpandState.text = "展开"
                contentView.imgExpand.setImageResource(R.mipmap.icon_more_expland)
                moduleAdapter!!.closeAuto()
            }
            0 -> {
                expandState = 1
                moduleAdapter!!.expandAuto()
                contentView.tvExpandState.text = "收起"
                contentView.imgExpand.setImageResource(R.mipmap.icon_more_close)
            }
        }
    }

    /**
     * Shows the dialog, then jumps to the first incomplete item if there is one. Otherwise it
     * sends the text of items 0, 1 and 2 as the three area values. On success it clears the
     * changing flag, posts HIEventBean(1) and closes. On failure it shows the server's message.
     */
    private fun saveBaseInfo() {
        LoadingDialog.show(activity,"保存中...")
        val index = checkModuleItem()
        if (index > -1) {
            ToastUtil.show(activity,"请填写完数据")
            currentModuleIndex = index
            updateModule(currentModuleIndex)
            LoadingDialog.dismiss()
            return
        }

        // The values are read by position, so the list must hold at least three items.
        val startsArea = moduleList!![0].txtContent
        val cookArea = moduleList!![1].txtContent
        val wetArea = moduleList!![2].txtContent

        InspectionApi.saveInspectionReportBaseData(baseId, startsArea, cookArea, wetArea,
            null, object : ResultCallback<Any>() {
                override fun onSuccess(bean: ResultBean<Any>?) {
                    LoadingDialog.dismiss()
                    ToastUtil.show(activity, "保存成功")
                    HISpaceCache.getOrCreateInstance().updateHISpaceModuleDataNOChanging(AlraLorActivity.cacheKey, inspectionModuleId)
                    EventBus.getDefault().post(HIEventBean(1))
                    onBackPressed()
                }

                override fun onFailed(code: String?, msg: String?, bean: Any?) {
                    LoadingDialog.dismiss()
                    ToastUtil.show(activity, msg)
                }
            }
        )
    }

    /**
     * 保存
     */
    private fun saveData() {
        if (CollectionUtils.isEmpty(moduleList)) return

        val index = checkModuleItem()
        if (index > -1) {
            ToastUtil.show(activity,"请填写完数据")
            currentModuleIndex = index
            updateModule(currentModuleIndex)
            return
        }

        LoadingDialog.show(activity,"保存中...")

        //遍历选择图片
        val map: MutableMap<Int, MutableList<ImageAttr>> = LinkedHashMap()
        val netMap: MutableMap<Int, MutableList<ImageAttr>> = LinkedHashMap()

        moduleList!!.forEachIndexed{index, bean1 ->
            if (bean1.type == 1) {
                if (CollectionUtils.isNotEmpty(bean1.baseSelectOptionList)) {
                    for (bean in bean1.baseSelectOptionList!!) {
                        if (bean.isChoice == 1 && bean.baseSelectType == 5) {
                            bean1.choiceImg?.let {
                                if (it.any { ele -> !ele.url.startsWith("http")}) {
                                    map[index] = it.filter { ele -> !ele.url.startsWith("http") }.toMutableList()
                                }
                                if (it.any { ele -> ele.url.startsWith("http") }) {
                                    netMap[index] = it.filter { ele -> ele.url.startsWith("http") }.toMutableList()
                                }
                            }
                        }
                    }
                }
            }
        }

        //异常路径
        val mapEx: MutableMap<Int, MutableList<ImageAttr>> = LinkedHashMap()
        if (map.isNotEmpty()) {
            for ((k, v) in map) {
                for (ele in v) {
                    // Collects missing files in a separate map, so map is not modified while it is
                    // being iterated.
                    if (!File(ele.url).exists()) {
                        if (mapEx[k] == null) {
                            mapEx[k] = mutableListOf(ele)
                        } else {
                            mapEx[k]?.add(ele)
                        }
                    }
                }
            }
        }

        if (mapEx.isNotEmpty()) {
            for ((k,v) in mapEx) {
                for (ele in v) {
                    map[k]?.remove(ele)

                    val refAttrList =  moduleList!![k].choiceImg
                    // Also removes the missing image from the item itself. In the example, if
                    // a.jpg is gone, item 3 keeps only b and map[3] becomes empty.
                    refAttrList?.remove(ele)
                }
            }
        }

        // Needed because dropping missing files can leave an unqualified item with no image, which
        // makes it incomplete again.
        val index1 = checkModuleItem()
        if (index1 > -1) {
            LoadingDialog.dismiss()

            ToastUtil.show(activity,"请填写完数据")
            currentModuleIndex = index1
            updateModule(currentModuleIndex)
            updateButSaveUI(false)
            return
        }

        //上传
        map.entries.removeAll { it.value.isEmpty() }
        if (checkMapList(map)) {
            val imageUploaderAlt = ImageUploaderAlt()
            imageUploaderAlt.uploadImageGroups(map, object : ResultCallback<Map<Int, List<FileBean>>>() {
                override fun onSuccess(bean: ResultBean<Map<Int, List<FileBean>>>?) {
                    if (bean != null && bean.data != null) {
                        // The overload looks up uploaded files by item index, so the result map is
                        // read with the same keys as map.
                        saveData(bean.data as Map<Int, List<FileBean>>, netMap)
                    }

                    if (bean == null || bean.data == null) {
                        // A missing result is treated as no uploads, and the save still goes
                        // ahead.
                        saveData(emptyMap<Int, List<FileBean>>(), netMap)
                    }
                }

                override fun onFailed(code: String?, msg: String?, bean: Any?) {
                     LoadingDialog.dismiss()
                    ToastUtil.show(activity,msg)
                }
            })
        } else {
            saveData(emptyMap<Int, List<FileBean>>(), netMap)
        }

    }

    /**
     * Only lists of more than six items show the expand toggle and move the divider below it. A
     * null or empty list leaves both unchanged.
     */
    private fun setExpandClose() {
        if (CollectionUtils.isNotEmpty(moduleList)) {
            if (moduleList!!.size > 6) {
                //可以展开
                contentView.layoutExpandClose.visibility = View.VISIBLE
                //调整分割线
                val auto1 = AutoRelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, AutoUtils.getPercentHeightSize(1))
                auto1.addRule(RelativeLayout.BELOW, contentView.layoutExpandClose.id)
                contentView.line.layoutParams = auto1
            } else {
                //不能展开
                contentView.layoutExpandClose.visibility = View.GONE
            }
        }
    }

    //转换数据结构
    private fun imgFileBeanToImageArr(fileBeanList: List<FileBean>) : MutableList<ImageAttr> {
        val imageAttrList = ArrayList<ImageAttr>()
        if (CollectionUtils.isNotEmpty(fileBeanList)) {
            for (fileBean in fileBeanList) {
                val image = ImageAttr()
                image.url = fileBean.objectUrl
                image.name = fileBean.objectName
                imageAttrList.add(image)
            }
        }

        return imageAttrList
    }

    //处理加载到的模块数据并写入缓存
    private fun saveItemList(newModuleList: List<DecInspectionReportItemBean>?) {
        if (CollectionUtils.isNotEmpty(newModuleList)) {

            for (re in newModuleList!!) {
                if (re.type == 1) {
                    if (re.baseSelectOptionList?.any { it.baseSelectType == 5 && it.isChoice == 1 } == true) {
                        re.choiceImg = imgFileBeanToImageArr(re.unqualifiedPic)

                        val advance = buildAdvance(re)
                        if (!TextUtils.isEmpty(advance))
                            re.advance = advance
                    }
                }
            }
            setExpandClose()

            val alraLorSpaceCache = HISpaceCache.getOrCreateInstance()
            val cacheData = alraLorSpaceCache.getHISpaceModuleData(AlraLorActivity.cacheKey!!, inspectionModuleId!!)

            //需要添加到输入流程的内存，但是禁止重复添加
            if (cacheData != null && CollectionUtils.isEmpty(cacheData.listReportItemBean)) {
                HISpaceCache.getOrCreateInstance().updateHISpaceModuleData(AlraLorActivity.cacheKey!!, inspectionModuleId!!, newModuleList as MutableList<DecInspectionReportItemBean>)
            }

        }
    }

    /**
     * Groups chosen reasons by suggestion in first-seen order. Within a group, option contents are
     * joined with "、", followed by ":", the suggestion and ";\n". The final newline is cut off.
     * For example, A(S1), B(S1), C(S2) gives "A、B:S1;\nC:S2;". No chosen reasons gives "".
     */
    private fun buildAdvance(bean: DecInspectionReportItemBean):String {

        var advance = ""
        //不合格项拼接
        val sb = StringBuilder("")

        val hashMap: MutableMap<String?, MutableList<String?>> = LinkedHashMap()

        if (CollectionUtils.isNotEmpty(bean.reasonSelectOptionList)) {
            val reasonSelectOptionBeanList = bean.reasonSelectOptionList
            for (re in reasonSelectOptionBeanList!!) {
                if (re.isChoice != 1) {
                    continue
                }

                if (hashMap[re.suggestion] == null)
                    hashMap[re.suggestion] = mutableListOf(re.optionContent)
                else
                    hashMap[re.suggestion]?.add(re.optionContent)
            }
        }

        for ((key,value) in hashMap) {
            for (i in 0 until value.size) {
                sb.append(value[i])
                if (i < value.size - 1) {
                    sb.append("、")
                }
            }

            sb.append(":")
            if (!TextUtils.isEmpty(key)) {
                sb.append(key)
            }
            // A null or empty suggestion still gets the separator, for example "C:;".
            sb.append(";\n")
        }

        if (sb.isNotEmpty()) {
            advance = sb.substring(0, sb.length - 1)
        }

        return advance
    }

    override fun createBinding(): ActivityHousehispaceBinding = ActivityHousehispaceBinding.inflate(activity.layoutInflater)

    @SuppressLint("NotifyDataSetChanged")
    private fun updateModule(position: Int) {
        currentModuleIndex = position

        moduleList!!.forEachIndexed { index, it ->
            it.select = position == index
        }

        //刷新导航条
        moduleAdapter!!.notifyDataSetChanged()

        val imspectionModuleItemBean = moduleList!![position]

        // 开启一个Fragment事务
        val beginTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        when (imspectionModuleItemBean.type) {
            1 -> {
                if (itemChoose == null) {
                    // Only the choice fragment receives the house id and name.
                    itemChoose = SpaceItemChooseFragment.newInstance(houseId,houseName,imspectionModuleItemBean, editType!!,position)
                    beginTransaction.add(R.id.frag_container, itemChoose!!)
                } else {
                    itemChoose!!.changeItemData(imspectionModuleItemBean, position)
                }
                currentFragment = itemChoose!!

                itemInput?.let { beginTransaction.hide(it) }
                itemOther?.let { beginTransaction.hide(it) }

                beginTransaction.show(itemChoose!!)
                // 提交一个事务
                beginTransaction.commit()

            }
            2 -> {
                if (itemInput == null) {
                    itemInput = SpaceItemInputFragment.newInstance(imspectionModuleItemBean, editType!!,position)
                    beginTransaction.add(R.id.frag_container, itemInput!!)
                } else {
                    itemInput!!.changeItemData(imspectionModuleItemBean, position)
                }

                currentFragment = itemInput!!

                itemChoose?.let { beginTransaction.hide(it) }
                itemOther?.let { beginTransaction.hide(it) }
                beginTransaction.show(itemInput!!)
                // 提交一个事务
                beginTransaction.commit()

            }
            3 -> {
                if (itemOther == null) {
                    itemOther = SpaceOtherItemFragment.newInstance(imspectionModuleItemBean, editType!!,position)
                    beginTransaction.add(R.id.frag_container, itemOther!!)
                } else {
                    itemOther!!.changeItemData(imspectionModuleItemBean, position)
                }

                currentFragment = itemOther!!

                itemChoose?.let { beginTransaction.hide(it) }
                itemInput?.let { beginTransaction.hide(it) }
                beginTransaction.show(itemOther!!)
                // 提交一个事务
                beginTransaction.commit()
            }
        }
    }

    /**
     * 监听保存按钮是否可以点击及UI变化
     */
    private fun updateButSaveUI(canSave: Boolean) {
        if (moduleCacheData != null) {
            if (moduleCacheData!!.isChanging() == 0) {
                setButSaveUI(false)
            } else {
                setButSaveUI(canSave)
            }
        } else {
            setButSaveUI(canSave)
        }
    }

    /**
     * Enabled shows orange text and disabled shows gray, always following the button's actual
     * enabled state.
     */
    private fun setButSaveUI(canSave: Boolean) {
        contentView.tvTopSave.isEnabled = canSave

        if (contentView.tvTopSave.isEnabled) {
            contentView.tvTopSave.setTextColor(ContextCompat.getColor(activity,R.color.c_yellow_ff7031))
        } else {
            contentView.tvTopSave.setTextColor(ContextCompat.getColor(activity,R.color.c_gray_b0b0b0))
        }
    }

    /**
     * 左右移动
     */
    private fun layoutMove(view: View, flag: Int) {
        if (isMoveIng) {
            return
        }
        isMoveIng = true
        var moveAnimator: ObjectAnimator? = null
        if (flag == 1) {
            moveAnimator = ObjectAnimator.ofFloat(view, "translationX", 600f)
        } else {
            moveAnimator = ObjectAnimator.ofFloat(view, "translationX",0f)
        }
        moveAnimator!!.setDuration(150)
        moveAnimator!!.start()
        moveAnimator!!.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                isMoveIng = false
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * 根据当前下标切换上一项/下一项按钮样式
     */
    private fun updateUPDownUI() {
        val state = if (currentModuleIndex == 0) {
            0
        } else if (currentModuleIndex == moduleList!!.size - 1) {
            2
        } else {
            1
        }
        if (state == currentState) {
            return
        }
        currentState = state

        when (state) {
            //第一项
            0 -> {
                contentView.tvUpItem.text = "到顶了"
                contentView.tvUpItem.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_gray_f2f2f2))
                contentView.tvUpItem.setTextColor(ContextCompat.getColor(activity, R.color.c_gray_b0b0b0))
                contentView.tvNextItem.text = "下一项"
                contentView.tvNextItem.setTextColor(ContextCompat.getColor(activity, R.color.white))
                contentView.tvNextItem.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_yellow_ff7031))
            }
            //中间项
            1 -> {
                contentView.tvUpItem.text = "上一项"
                contentView.tvUpItem.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_gray_f2f2f2))
                contentView.tvUpItem.setTextColor(ContextCompat.getColor(activity, R.color.c_black_232323))
                contentView.tvNextItem.text = "下一项"
                contentView.tvNextItem.setTextColor(ContextCompat.getColor(activity, R.color.white))
                contentView.tvNextItem.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_yellow_ff7031))
            }
            //最后一项
            2 -> {
                contentView.tvUpItem.text = "上一项"
                contentView.tvUpItem.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_gray_f2f2f2))
                contentView.tvUpItem.setTextColor(ContextCompat.getColor(activity, R.color.c_black_232323))
                contentView.tvNextItem.text = "到底了"
                contentView.tvNextItem.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_gray_f2f2f2))
                contentView.tvNextItem.setTextColor(ContextCompat.getColor(activity, R.color.c_gray_b0b0b0))
            }
        }
    }

    /**
     * False when the map is empty or any group is empty. Since saveData removes empty groups
     * first, it returns true whenever any local image remains to upload.
     */
    private fun checkMapList(map: MutableMap<Int, MutableList<ImageAttr>>): Boolean {
        if (map.isEmpty()) {
            return false
        }

        var b = true
        for ((_, v) in map) {
            if (v.size <= 0) {
                b = false
                break
            }
        }

        return b
    }


    /**
     * 保存数据接口
     */
    private fun saveData(map: Map<Int, List<FileBean>>, netMap: Map<Int, List<ImageAttr>> ?) {
        val submitModuleList: MutableList<SubmitModuleBean> = ArrayList()

        if (moduleList != null) {
            for (i in moduleList!!.indices) {
                val imspectionModuleItemBean = moduleList!![i]

                if (imspectionModuleItemBean.type == 1) {
                    val imspectionModuleItemDic = imspectionModuleItemBean.baseSelectOptionList

                    if (CollectionUtils.isNotEmpty(imspectionModuleItemDic)) {
                        for (re in imspectionModuleItemDic!!) {
                            if (re.isChoice != 1) {
                                continue
                            }

                            // Option types 1 to 4 submit only the item id and option id. Other
                            // values are not submitted.
                            when (re.baseSelectType) {
                                1,2,3,4 -> {
                                    val submitModuleBean = SubmitModuleBean(
                                        imspectionModuleItemBean.id,
                                        mutableListOf(re.id))
                                    submitModuleList.add(submitModuleBean)
                                    continue
                                }

                                //不合格
                                5 -> {
                                    val reasonIds = imspectionModuleItemBean.reasonSelectOptionList
                                        ?.filter { it?.isChoice == 1 }
                                        ?.map { it?.id }
                                    val locationIds = imspectionModuleItemBean.locationSelectOptionList?.filter { it?.isChoice == 1 }
                                        ?.map { it?.id }

                                    // Carries the chosen location and reason ids and the text
                                    // built by buildAdvance.
                                    val unqualifiedItem = SubmitModuleBean(
                                        imspectionModuleItemBean.id, //模块id
                                        mutableListOf(re.id), //option列表
                                        locationIds,reasonIds,
                                        advance = imspectionModuleItemBean.advance)

                                    val listList = map[i]
                                    listList?.let { unqualifiedItem.unqualifiedPic.addAll(it) }

                                    val  remoteList = mutableListOf<FileBean>()
                                    // A remote image is kept only if a FileBean in the item's
                                    // unqualifiedPic has the same objectUrl. Its uploaded files
                                    // come first, followed by matched remote ones.
                                    netMap?.get(i)?.let {
                                        for ( ele in it ) {
                                            if( CollectionUtils.isNotEmpty( imspectionModuleItemBean.unqualifiedPic) ) {
                                                for ( pic in imspectionModuleItemBean.unqualifiedPic ) {
                                                    if (ele.url == pic.objectUrl) {
                                                        remoteList.add(pic)
                                                        break
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    unqualifiedItem.unqualifiedPic.addAll(remoteList)
                                    // Rewrites the item's images from the combined list, so the
                                    // cached item holds server URLs instead of local paths.
                                    imspectionModuleItemBean.choiceImg = imgFileBeanToImageArr(unqualifiedItem.unqualifiedPic)
                                    imspectionModuleItemBean.unqualifiedPic = unqualifiedItem.unqualifiedPic

                                    submitModuleList.add(unqualifiedItem)
                                }
                            }

                        }
                    }
                }

                //输入框，其他类型
                if (imspectionModuleItemBean.type == 2) {
                    val submitModuleBean = SubmitModuleBean(imspectionModuleItemBean.id,
                        txtContent = imspectionModuleItemBean.txtContent)

                    submitModuleList.add(submitModuleBean)
                }

                if (imspectionModuleItemBean.type == 3) {
                    var txtContent = imspectionModuleItemBean.txtContent
                    if (TextUtils.isEmpty(txtContent)) txtContent = imspectionModuleItemBean.txtContent

                    val imspectionModuleItemDic = SubmitModuleBean(imspectionModuleItemBean.id,
                        txtContent = txtContent)

                    submitModuleList.add(imspectionModuleItemDic)
                }
            }

            //持久化内存
            val alraLorSpaceCache = HISpaceCache.getOrCreateInstance()
            // Needs a non-empty list, which saveData() guarantees by returning early on an empty
            // one.
            alraLorSpaceCache.getHISpaceData(AlraLorActivity.cacheKey!!, moduleList!![0].ispModuleId)?.let {
                it.listReportItemBean = moduleList as MutableList<DecInspectionReportItemBean>
                HISpaceCache.getOrCreateInstance().updateHISpaceModuleData(AlraLorActivity.cacheKey!!, it)
            }
        }

        // Sent even when moduleList is null, in which case the submission list is empty.
        viewModel!!.sendUIIntent(SpaceIntent.SaveData(inspectionModuleId, submitModuleList))
    }

}
