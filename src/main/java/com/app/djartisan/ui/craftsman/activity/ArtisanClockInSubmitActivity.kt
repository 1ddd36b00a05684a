/*
 * Collects the photos a clock-in needs, gets the device location, uploads the photos and submits
 * the clock-in through a view model. It opens with one photo group per picture config passed in by
 * start. Each group's AlbumController reports selections into mapPhotos, which also drives the
 * button colour and the per-group counts in the list. A button click checks that every group has a
 * photo, then requests a location, uploads the non-empty groups and sends a SubmitData intent.
 * observerState reacts to the resulting UI state by closing the screen or handing the error code
 * on.
 */
package com.app.djartisan.ui.craftsman.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.R
import com.app.djartisan.common.VoiceResources
import com.app.djartisan.databinding.ActivityArtisanClockinSubmitBinding
import com.app.djartisan.adapter.ChoosePhotosAdapter
import com.app.djartisan.adapter.ChoosePhotoBean
import com.app.djartisan.craftsman.mvi.ClockInNoticeIntent
import com.app.djartisan.craftsman.mvi.ClockInNoticeViewModel
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity
import com.app.djartisan.ui.work.bean.WorkOrderDetailsEvent
import com.app.djartisan.workerror.CommonWorkErrorManager
import com.soltatro.framework.album.AlbumController
import com.soltatro.framework.dialog.LoadingDialog
import app.map.location.LocationRequester
import com.soltatro.framework.message.bean.MapLocationBean
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.craftsman.ClockInLocation
import com.soltatro.framework.network.bean.craftsman.ClockInParaBean
import com.soltatro.framework.network.bean.craftsman.PunchPhotoLists
import com.soltatro.framework.network.bean.craftsman.PunchPicConf
import upload.impl.ImageUploaderAlt
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.library.widget.DialerHelper
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.view.ToastUtil
import java.io.Serializable
import kotlinx.coroutines.flow.collect
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ArtisanClockInSubmitActivity : BaseViewBindTitleActivity<ActivityArtisanClockinSubmitBinding>() {
    companion object {
        /**
         * The extras keys written here must match the ones read in initView; the list is cast to
         * Serializable at runtime, so a list type that isn't Serializable fails with
         * ClassCastException here.
         */
        fun start(act: Activity, workBillId: String, clockInType: Int, punchPicConfs: List<PunchPicConf>) {
            val intent = Intent(act, ArtisanClockInSubmitActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("listConfig", punchPicConfs as Serializable)
            bundle.putInt("clockInType", clockInType)
            bundle.putString("workBillId", workBillId)
            intent.putExtras(bundle)
            act.startActivity(intent)
        }
    }

    private lateinit var viewModel: ClockInNoticeViewModel
    /**
     * Read from the intent in initView; its order defines the group index used as the key in
     * mapPhotos, listBean and the upload result map.
     */
    private var punchPicConfs: List<PunchPicConf>? = null
    private lateinit var photosAdapter: ChoosePhotosAdapter
    /**
     * Holds one controller per config entry, in the same order as punchPicConfs.
     */
    private var listPhotoC: MutableList<AlbumController> = ArrayList()
    private var listBean: MutableList<ChoosePhotoBean> = ArrayList()
    /**
     * Latest selection per group index; LinkedHashMap keeps iteration in config order, so uploads
     * and submitted photo lists follow that order.
     */
    private var mapPhotos: MutableMap<Int, List<ImageAttr>> = LinkedHashMap()
    /**
     * Defaults only; initView replaces both from the current work bill when one is set.
     */
    private var houseName="示例应用"
    private var houseId="2023"
    private val typeEntrance = 1
    private val typeDeparture = 2
    private val typePatrol = 4
    private var clockInType = 1
    private var workBillId = ""

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    override fun initView() {
        super.initView()
        titleBind.back.visibility = View.VISIBLE
        titleBind.back.setImageResource(R.mipmap.icon_nav_close)
        titleBind.back.setOnClickListener {
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            onBackPressed()
        }
        titleBind.title.visibility = View.VISIBLE
        titleBind.title.text = "打入场卡"
        punchPicConfs =
            (intent.extras?.getSerializable("listConfig")) as List<PunchPicConf>?
        intent.extras?.getInt("clockInType")?.let {
            clockInType = it
        }
        intent?.extras?.getString("workBillId")?.let {
            workBillId = it
        }
        if (clockInType == typeEntrance) titleBind.title.text = "打入场卡"
        if (clockInType == typeDeparture) titleBind.title.text = "打离场卡"
        if (clockInType == typePatrol) titleBind.title.text = "打巡场卡"
        houseId= WorkOrderDetailsActivity.currentWorkBill?.houseId ?:"2023"
        houseName=WorkOrderDetailsActivity.currentWorkBill?.houseAddress?:"示例应用"
        punchPicConfs?.let {
            // For config index i, the controller uses request code 1991 + i, so the third group
            // (index 2) uses 1993 and each group's album result stays separate.
            it.forEachIndexed { index, punchPicConf ->
                val albumController: AlbumController = AlbumController().setActivity(activity)
                        .setHouseName(houseName).setHouseId(houseId).setIndex(index)
                        .setSelectMode(1).setMaxCount(punchPicConf.maxLimit)
                        .setInitialCount(0).setRequestCode(1991 + index).setSpanCount(4)
                        .setOnImagesChangedListener(object : AlbumController.ImagesChangedListener {
                            // Replaces the stored selection, re-evaluates the button colour and
                            // updates that row's count; the adapter refresh is posted 50 ms later.
                            override fun onImagesChanged(index: Int, listImage: List<ImageAttr>) {
                                mapPhotos[index] = listImage
                                setButState(checkCondition())
                                if (listBean.isNotEmpty()) {
                                    listBean[index].number = listImage.size
                                    viewBind.rvChoosePhotos.postDelayed({
                                        photosAdapter.notifyItemChanged(index)
                                    }, 50)
                                }
                            }
                        })
                // Seeding every group with an empty list keeps checkCondition false until each
                // group has at least one photo.
                mapPhotos[index] = (ArrayList())
                listPhotoC.add(albumController)
                listBean.add(
                    ChoosePhotoBean(
                        punchPicConf.title,
                        0,
                        punchPicConf.maxLimit,
                        punchPicConf.minLimit,
                        albumController
                    )
                )
            }
        }
        photosAdapter = ChoosePhotosAdapter(activity)
        viewBind.rvChoosePhotos.layoutManager = LinearLayoutManager(activity)
        viewBind.rvChoosePhotos.adapter = photosAdapter
        // The adapter gets the same listBean instances that onImagesChanged mutates, so
        // notifyItemChanged shows the new count.
        photosAdapter.setData(listBean)

        viewBind.etRemark.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 60, e.g. twelve characters gives "(12/60)"; the
                // limit is not enforced in this watcher.
                viewBind.tvNum.text = "(" + s.toString().length + "/60)"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })
        showContent()
        // viewModel must be assigned before observerState runs, because that coroutine reads the
        // lateinit field.
        viewModel =
            ViewModelProvider(this)[ClockInNoticeViewModel::class.java]
        observerState()
        viewBind.butClockIn.setOnClickListener {
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            // The loading dialog stays up through location, upload and submit, and is dismissed on
            // each failure path or by observerState.
            if (this.checkSubmitData()){
                LoadingDialog.show(activity, "请求中")
                // onLocation starts the upload with the fix; onLocationUnavailable dismisses the
                // dialog and ends the flow without uploading.
                object:LocationRequester(activity){
                    override fun onLocation(loc: MapLocationBean) {
                        uploadImages(loc)
                    }

                    override fun onLocationUnavailable() {
                        super.onLocationUnavailable()
                        LoadingDialog.dismiss()
                        ToastUtil.show(activity, "获取定位异常")
                    }
                }
            }else{
                ToastUtil.show(activity, "请至少上传一张")
            }
        }
        // Only sets colours; the button still receives clicks, and checkSubmitData is what
        // actually gates submission.
        setButState(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        if (listPhotoC.isNotEmpty()) {
            for (controller in listPhotoC) {
                controller.handleMessage(message)
            }
        }
    }
    /**
     * Differs from checkCondition only on an empty map: with no configs this returns false and
     * blocks submission, while checkCondition returns true.
     */
    private fun checkSubmitData(): Boolean {
        if (mapPhotos.isEmpty()) return false
        for ((_, list) in mapPhotos) {
            if (list.isEmpty()) {
                return false
            }
        }
        return true
    }

    private fun checkCondition():Boolean{
        for ((_, list) in mapPhotos) {
            if (list.isEmpty()) {
                return false
            }
        }
        return true
    }

    /**
     * Pairs each non-empty uploaded group with the code of the config at the same index; for
     * {0:[a,b], 1:[]} the request carries one entry labelled with config 0's code.
     */
    private fun makeClockInParaBean(loc: MapLocationBean,
                            uploadingResultMap: Map<Int,List<FileBean>>): ClockInParaBean {
        var list:MutableList<PunchPhotoLists> = mutableListOf()
        var remark=viewBind.etRemark.text.toString()
            if (uploadingResultMap.isNotEmpty()){
                for ((index, fileList) in uploadingResultMap){
                    if (!fileList.isNullOrEmpty()){
                        var label= punchPicConfs?.get(index)?.code
                        list.add(PunchPhotoLists(label,fileList))
                    }
                }
            }
           return ClockInParaBean(ClockInLocation(loc.latitude,loc.longitude),list, remark,workBillId)
    }

    /**
     * Only groups with at least one image are uploaded, so the result map keys are a subset of the
     * config indices.
     */
    private fun uploadImages(loc: MapLocationBean) {
        var imagesMap:MutableMap<Int,List<ImageAttr>> = mutableMapOf()
        this.mapPhotos.forEach{index,images->
            if (!images.isNullOrEmpty()){
                imagesMap[index]= images
            }
        }
        ImageUploaderAlt().uploadImageGroups(imagesMap,object:ResultCallback<Map<Int, List<FileBean>>>(){
            // On success the dialog is not dismissed here; the submit's UI state does that in
            // observerState.
            override fun onSuccess(result: ResultBean<Map<Int, List<FileBean>>>?) {
                val resultMap = result?.data as Map<Int,List<FileBean>>?
                viewModel.sendUIIntent(ClockInNoticeIntent.SubmitData(clockInType,
                        makeClockInParaBean(loc,resultMap!!)))
            }

            override fun onFailed(code: String?, msg: String?, data: Any?) {
              // Upload failure ends the flow here and shows the server message, and no intent is
              // sent.
              LoadingDialog.dismiss()
              ToastUtil.show(activity, msg)
            }

        })
    }

    private fun observerState() {
        // Collection runs only while the activity is resumed, so states emitted while paused are
        // handled after the screen is resumed.
        lifecycleScope.launchWhenResumed {
            viewModel.uiStateFlow.collect { uiState ->
                if (uiState.isSuccess) {
                     LoadingDialog.dismiss()
                     ToastUtil.show(activity, "打卡成功")

                    // Entrance plays the V003 clip and departure plays V004; patrol clock-ins play
                    // nothing.
                    if (clockInType == typeEntrance) DialerHelper.getInstance()
                            .open(activity, Uri.parse(VoiceResources.rawUriMap["V003"]))
                    else if (clockInType == typeDeparture) DialerHelper.getInstance()
                            .open(activity, Uri.parse(VoiceResources.rawUriMap["V004"]))
                    // Closes ArtisanClockInNoticeActivity if it is open and posts
                    // WorkOrderDetailsEvent(1) before this screen finishes.
                    RKAppManager.getAppManager().finishActivity(ArtisanClockInNoticeActivity::class.java)
                    EventBus.getDefault().post(WorkOrderDetailsEvent(1))
                    finish()
                }
                // A state can carry both success and an error; each is handled independently, and
                // the error is passed with its code to CommonWorkErrorManager.
                uiState.uiError?.let {
                   LoadingDialog.dismiss()
                   CommonWorkErrorManager.dealErrorCode(activity, it.code, it.errorMsg)
                }
            }
        }
    }

    //设置不同的按钮颜色
    private fun setButState(nextCanClick:Boolean) {
        // True gives the accent colours, false the grey pair; callers pass checkCondition's result
        // or false on start.
        if (nextCanClick) {
            viewBind.butClockIn.setTextColor(ContextCompat.getColor(activity, R.color.white))
            viewBind.butClockIn.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent2))
        }else{
            viewBind.butClockIn.setTextColor(ContextCompat.getColor(activity, R.color.c_gray_cfcfcf))
            viewBind.butClockIn.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_gray_ebebeb))
        }
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }
}
