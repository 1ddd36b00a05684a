/*
 * Shows a house inspection report built from ids passed in the launching Intent, loads it through
 * AlraLorViewModel and renders its modules in a RecyclerView through AlraLorAdapter. Each state
 * the view model emits switches between loading, content and failure views. Each loaded report
 * gets two locally built modules, for base data and for the question description, and is merged
 * with module data cached in HISpaceCache under workBillItemId plus houseId. EventBus messages
 * either reload, redraw from the cache or submit the report; a successful submit posts an event
 * and closes the screen. The handlers use the view model, adapter and cacheKey, so initView must
 * run before any event arrives.
 */
package com.app.djartisan.ui.alralor.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityAlraLorBinding
import com.app.djartisan.choice.adapter.AlraLorAdapter
import com.app.djartisan.alralor.cache.HISpaceCache
import com.app.djartisan.hievent.HIEventBean
import com.app.djartisan.alralor.mvi.AlraLorIntent
import com.app.djartisan.alralor.mvi.AlraLorViewModel
import com.app.djartisan.alralor.dialog.CheckSpaceDialog
import com.app.djartisan.workerror.CommonWorkErrorManager
import com.soltatro.framework.component.LoadStateView
import com.soltatro.framework.dialog.LoadingDialog
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.network.artisan.workbill.ArtisanSubmitApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.design.po.InspectionReportParam
import com.soltatro.framework.network.bean.design.po.SubmitInspectionReport
import com.soltatro.framework.network.bean.alralor.DecInspectionReportItemBean
import com.soltatro.framework.network.bean.alralor.DecInspectionReportModuleBean
import com.soltatro.framework.network.bean.alralor.AlraLorBean
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.EventCodeUtils
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.ruking.frame.library.view.ToastUtil

/**
 * 房屋验收页
 */
class AlraLorActivity : BaseViewBindActivity<ActivityAlraLorBinding>() {
    /**
     * Wraps the loading view, the failure view and the module list; its retry reloads the report
     * the same way as the first load.
     */
    var net: LoadStateView? = null
    var viewModel: AlraLorViewModel? = null
    lateinit var hiAdapter: AlraLorAdapter
    /**
     * Replaced by a new dialog on each send tap, so the event handlers only refresh or dismiss the
     * latest one.
     */
    private var dialog: CheckSpaceDialog?=null
    private var workBillItemId:String=""
    private var houseId:String=""
    private var houseName:String=""
    private var orderId:String=""
    private var needInitialize = 0
    /**
     * Holds the last report taken from the UI state; submitReport reads its id, which is null if
     * no report has loaded yet.
     */
    private var inspectionBean: AlraLorBean?=null
    private var houseType = 0
    private val editTypeEditing = 1 //编辑
    private val editTypeLook = 2 //查看
    /**
     * Only sent to the view model in LoadData; the adapter's edit mode comes from the report state
     * instead.
     */
    private var editType = editTypeEditing
    /**
     * Set from state.acceptItemId and sent as the key of the submitted report; it keeps its
     * initial value until a state carries one.
     */
    private var inspectionKey = ""

    override fun getStatusBarPlaceColor(): Int {
        return ContextCompat.getColor(activity, R.color.c_gray_f2f2f2)
    }

    override fun initView() {
        super.initView()
        // The !! throws if the extra is absent; start() always puts these four strings.
        workBillItemId = intent.getStringExtra("workBillItemId")!!
        houseId=intent.getStringExtra("houseId")!!
        houseName=intent.getStringExtra("houseName")!!
        orderId=intent.getStringExtra("orderId")!!
        needInitialize = intent.getIntExtra("isNeedInitialize", 0)
        // cacheKey lives in the companion object, so it is shared by every instance and holds the
        // key of the most recently created screen.
        cacheKey=workBillItemId+houseId
        editType=intent.getIntExtra("editType",editTypeEditing)
        houseType=intent.getIntExtra("houseType",0)
        viewModel = ViewModelProvider(this)[AlraLorViewModel::class.java]
        viewBind.titleLayout.back.setImageResource(R.mipmap.icon_nav_close)
        viewBind.titleLayout.back.setOnClickListener {
            onBackPressed()
        }
        viewBind.titleLayout.root.setBackgroundColor(
            ContextCompat.getColor(
                activity,
                R.color.c_gray_f2f2f2
            )
        )

        net = object : LoadStateView(
            viewBind.loadingView.root,
            viewBind.loadFailedView.root,
            viewBind.autoMenuData
        ) {
            override fun onRetry() {
                fetchData()
            }
        }

        // Taps that ClickThrottle.tryAcquire refuses are dropped, so a fast double tap does not
        // open two dialogs.
        viewBind.butSend.setOnClickListener {
            if (!ClickThrottle.tryAcquire()) return@setOnClickListener
            dialog= CheckSpaceDialog(activity,houseId,houseName)
            dialog?.show()
        }
        hiAdapter=  AlraLorAdapter(activity)
        hiAdapter.houseId=houseId
        hiAdapter.houseName=houseName
        hiAdapter.houseType=houseType
        viewBind.autoMenuData.layoutManager = LinearLayoutManager(activity)
        viewBind.autoMenuData.adapter=hiAdapter
        registerState()
        // The first load passes true, as the retry does; the reloads driven by events and by a
        // successful submit pass false.
        viewModel!!.sendUIIntent(AlraLorIntent.LoadData(true, workBillItemId,editType))
    }

    /**
     * Only types 1, 2 and 3 are acted on; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(hi: HIEventBean) {
        if (hi.type==1){ //空间选择后刷新
            lifecycleScope.launch {
                viewModel!!.sendUIIntent(AlraLorIntent.LoadData(false, workBillItemId,editType))
            }
            dialog?.notifyData()
        }

        if (hi.type==2){ //空间填充后刷新
            // Redraws from cached module data without a network call; an empty or missing cache
            // list leaves the adapter as it is.
            val list = HISpaceCache.getOrCreateInstance().getAllModuleData(cacheKey!!)
            if(!CollectionUtils.isEmpty(list)){
                hiAdapter.setData(list)
            }
        }

        if (hi.type==3){ //提交报告
            submitReport()
        }

    }

    override fun createBinding(): ActivityAlraLorBinding {
        return ActivityAlraLorBinding.inflate(activity.layoutInflater)
    }

    private fun registerState(){
        // launchWhenStarted suspends collection while the screen is stopped, so states emitted in
        // the background are handled after it starts again.
        lifecycleScope.launchWhenStarted {
            viewModel!!.uiStateFlow.collect { state ->
                if(state.loading){
                    net!!.showLoading()
                }else{
                    net!!.showContent()
                }
                // Checked after the loading switch, so a failure view replaces the content that
                // showContent just showed.
                if(state.error!=null){
                    net!!.showFailureWithHint(state.error!!.code,state.error!!.errorMsg)
                }
                if(state.workJob!=null){
                    inspectionBean=state.workJob
                    // Modules must be built before showHouseInfo, because showHouseInfo passes the
                    // same list, now holding the added modules, to the adapter.
                    buildInspectionModules(inspectionBean!!)
                    updateSendState(inspectionBean!!)
                    // Repeats the edit mode chosen by updateSendState for states 0 to 3 (for
                    // example 2 gives editing, 3 gives look); other states keep updateSendState's
                    // choice of editing.
                    when (inspectionBean!!.state) {
                        0, 1, 2 -> hiAdapter.editType = editTypeEditing
                        3 -> hiAdapter.editType = editTypeLook
                    }
                    showHouseInfo(inspectionBean!!)
                }
                if(state.acceptItemId!=null){
                    inspectionKey=state.acceptItemId!!
                }
            }
        }
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }


    private fun fetchData() {
        viewModel!!.sendUIIntent(AlraLorIntent.LoadData(true, workBillItemId,editType))
    }

    /**
     * The dialog and the screen stay open if the request fails; the loading dialog is closed on
     * both paths.
     */
    private fun submitReport() {
        LoadingDialog.show(activity, "请求中...")
        val report = SubmitInspectionReport(
            9,
            true,
            inspectionKey,
            InspectionReportParam(inspectionBean?.id, workBillItemId)
        )
        ArtisanSubmitApi
        .submitInspectionReport(
            report,object : ResultCallback<Any?>() {
                override fun onSuccess(bean: ResultBean<Any?>?) {
                    LoadingDialog.dismiss()
                    ToastUtil.show(activity, "发送成功")
                    EventBus.getDefault().post(
                        EventCodeUtils.createEvent(
                            8242
                        )
                    )
                    // On success the send dialog is closed, a reload is started and the screen is
                    // closed right after.
                    dialog?.dismiss()
                    //刷新当前数据
                    lifecycleScope.launch {
                        viewModel!!.sendUIIntent(AlraLorIntent.LoadData(false, workBillItemId,editType))
                    }
                    onBackPressed()
                }
                override fun onFailed(code: String?, msg: String?, obj: Any?) {
                    LoadingDialog.dismiss()

                    // CommonWorkErrorManager handles the failure code and message; nothing else on
                    // the screen changes.
                    CommonWorkErrorManager.dealErrorCode(activity,code,msg)
                }
        })
    }


    /**
     * The name and remark rows are hidden when their text is null or empty, so a reload that
     * clears them also hides them.
     */
    private fun showHouseInfo(bean: AlraLorBean) {
        val inspectionTemplateId = bean.inspectionTemplateId
        hiAdapter.inspectionTemplateId=inspectionTemplateId
        hiAdapter.setData(bean.decInspectionReportModuleList)
        if(!TextUtils.isEmpty(bean.name)){
            viewBind.houseHiName.visibility=View.VISIBLE
            viewBind.houseHiName.text=bean.name
        }else{
            viewBind.houseHiName.visibility=View.GONE
        }

        if(!TextUtils.isEmpty(bean.remark)){
            viewBind.houseHiDesc.visibility=View.VISIBLE
            viewBind.houseHiDesc.text=bean.remark
        }else{
            viewBind.houseHiDesc.visibility=View.GONE
        }

    }
    /**
     * The send bar is hidden for state 3 and for states outside 0 to 3; for 0 to 2 its visibility
     * is left as it was, and it is never shown again here.
     */
    private fun updateSendState(bean: AlraLorBean) {
        hiAdapter.editType = if (bean.state == 3) editTypeLook else editTypeEditing
        if (bean.state == 3) {
            viewBind.layoutSend.visibility = View.GONE
            // Clears the cached edits for this screen once the report is in state 3.
            HISpaceCache.getOrCreateInstance().removeData(cacheKey)
        }
        if (bean.state < 0 || bean.state > 3) {
            viewBind.layoutSend.visibility = View.GONE
        }
    }

    companion object {

        var cacheKey: String?=""

        /**
         * houseType is not put here, so a screen opened this way reads it as 0.
         */
        fun start(
            activity: Activity,
            isNeedInitialize: Int,
            workBillItemId: String,
            houseId: String,
            houseName: String,
            orderId: String,
            editType:Int
        ) {
            val intent = Intent(activity, AlraLorActivity::class.java)
            intent.putExtra("workBillItemId", workBillItemId)
            intent.putExtra("isNeedInitialize", isNeedInitialize)
            intent.putExtra("houseId", houseId)
            intent.putExtra("orderId", orderId)
            intent.putExtra("houseName", houseName)
            intent.putExtra("editType", editType)
            activity.startActivity(intent)
        }
    }

    /**
     * Maps the report state to a module status: 0 or 1 gives 1, 2 gives 3, 3 gives 4, and any
     * other state keeps 1. Changes the report's own module list in place, putting base data first
     * and the question module last.
     */
    private fun buildInspectionModules(bean: AlraLorBean) {
        var moduleStatus= 1
        when(bean.state){
            0, 1 ->{
                moduleStatus= 1
            }
            2 ->{
                moduleStatus=3
            }
            3->{
                moduleStatus=4
            }
        }
        //基础数据
        val decReportItemBean= arrayOf(
            //类型地址
            DecInspectionReportItemBean(
                name ="房屋所在地址",
                itemId = houseId+"base001",
                moduleId = houseId+"base",
                type = 2,
                typeName = "房屋地址",
                txtContent = bean.baseDataAddress ?: "",
                status = 0,
            ),
            //类型面积
            DecInspectionReportItemBean(
                name ="房屋建筑面积",
                itemId = houseId+"base002",
                moduleId = houseId+"base",
                type = 2,
                typeName = "房屋面积",
                unitName = "平方米",
                txtContent = bean.baseDataArea ?: "",
                status = 1

            ),
            //房屋层高
            DecInspectionReportItemBean(
                name ="房屋各空间净高",
                itemId = houseId+"base003",
                moduleId = houseId+"base",
                typeName = "房屋层高",
                type = 2,
                txtContent = bean.baseDataHeight ?: "",
                unitName = "米",
                itemSpecification =bean.heightStandard,
                status = 1
            ))
        // For example, address and area filled but height empty gives 0; all three filled gives 2;
        // state 3 gives 3 whatever the fields hold.
        var baseStatus= resolveBaseStatus(bean)
        val modeBase=DecInspectionReportModuleBean(
            id = houseId+"base",
            inspectionModuleId = bean.id,
            name = "基础数据",
            moduleStatus = moduleStatus,
            type =1,
            listReportItemBean = decReportItemBean.asList(),
            moduleCheckStatus=  baseStatus

        )
        // The base module's inspectionModuleId is the report id, which is how it is matched
        // against cached modules below.
        bean.decInspectionReportModuleList.add(0,modeBase)
        //问题描述
        val modeQuestion=DecInspectionReportModuleBean(
            id = houseId+"question",
            name = "问题描述",
            moduleStatus = moduleStatus,
            type =2,
            questionDescriptionString = bean.questionDescription,
            moduleCheckStatus = resolveInspectionStatus(bean),
            inspectionReportId = bean.id,
        )
        bean.decInspectionReportModuleList.add(modeQuestion)

        // With no cached data the fresh list is stored as is; otherwise every module takes its
        // cached fields from each cached module with the same inspectionModuleId (the last match
        // wins), and the merged list is stored.
        val list = HISpaceCache.getOrCreateInstance().getAllModuleData(cacheKey!!)
        if(CollectionUtils.isEmpty(list)){
            HISpaceCache.getOrCreateInstance().saveHISpaceList(cacheKey,bean.decInspectionReportModuleList)
        }else{
            for (h in bean.decInspectionReportModuleList){
                for (a in list) {
                    if(h.inspectionModuleId==a.inspectionModuleId){
                        mergeModule(h,a)
                    }
                }
            }
            HISpaceCache.getOrCreateInstance().saveHISpaceList(cacheKey,bean.decInspectionReportModuleList)
        }

        // This extra module is added after the cache is saved, so it is shown but never stored; it
        // is only added for states up to 2, which includes negative states.
        if (bean.inspectionTypeCode !=null && bean.inspectionTypeCode == "HARDCOVER_INSPECTION_TYPE") {//硬装模板
            if (bean.state <= 2) {
                bean.decInspectionReportModuleList.add(
                    DecInspectionReportModuleBean(
                        id = bean.id,
                        inspectionModuleId = bean.id,
                        type = 4,
                        moduleAdd = 1
                    )
                )
            }
        }
    }
    /**
     * Module types 0 and 1 take the cached item list and type 2 takes the cached question text, so
     * cached edits replace server values; every type also takes the changing flag.
     */
    private fun mergeModule(h: DecInspectionReportModuleBean,a: DecInspectionReportModuleBean) {
        if(h.type==0){
            h.listReportItemBean =a.listReportItemBean
        }
        if(h.type==1){
            h.listReportItemBean =a.listReportItemBean
        }
        if(h.type==2){
            h.questionDescriptionString=a.questionDescriptionString
        }
        h.changing=a.changing

    }
    /**
     * Returns 3 for a report in state 3, 0 when the address, area or height text is empty, and 2
     * otherwise.
     */
    fun resolveBaseStatus(hiBean: AlraLorBean): Int {
        if(hiBean.state == 3){
            return  3
        }
        if(TextUtils.isEmpty(hiBean.baseDataAddress)||TextUtils.isEmpty(hiBean.baseDataArea)||TextUtils.isEmpty(hiBean.baseDataHeight)){
            return  0
        }else{
            return 2
        }
    }
    /**
     * Follows the same rule as resolveBaseStatus for the question description: 3 when finished, 0
     * when empty, 2 when filled.
     */
    private fun resolveInspectionStatus(bean: AlraLorBean): Int {
        if(bean.state == 3){
            return  3
        }
        if(TextUtils.isEmpty(bean.questionDescription)){
            return  0
        }else{
            return 2
        }
    }
}
