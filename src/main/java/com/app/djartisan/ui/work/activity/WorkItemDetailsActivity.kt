/*
 * Shows the acceptance items of one work bill item, lets the worker attach photos to each item,
 * and submits them together with the device location. initView reads the item id and work type
 * from the intent, sets up the adapter and sends a LoadData intent. observerData collects the view
 * model's state, and when drawings arrive initAllData builds one AcceptSubmitBean and one
 * AlbumController per drawing. mapPhotos, keyed by row index, holds each row's current photos:
 * album callbacks write it, checkDataHave reads it to enable the button, and submitImage splits
 * it. Submitting runs in this order: location lookup, upload of local photos, then submitData,
 * which merges uploaded and kept remote files and calls the API.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWorkitemdetailsBinding
import com.app.djartisan.workerror.CommonWorkErrorManager
import com.app.djartisan.ui.work.adapter.DetailsSubmitItemAdapter
import com.app.djartisan.ui.work.bean.AcceptSubmitBean
import com.app.djartisan.work.item.mvi.WorkItemDetailsIntent
import com.app.djartisan.work.item.mvi.WorkItemDetailsViewModel
import com.app.djartisan.common.VoiceResources
import com.soltatro.framework.album.AlbumController
import com.soltatro.framework.dialog.LoadingDialog
import com.soltatro.framework.location.utils.Location
import com.soltatro.framework.message.bean.MapLocationBean
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.network.artisan.workbill.ArtisanSubmitApi
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.network.bean.call.LocationParamBean
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.workbill.WorkDrawing
import com.soltatro.framework.network.bean.workbill.submit.SubmitImageBean
import com.soltatro.framework.network.bean.workbill.submit.WorkDrawingSubmit
import upload.impl.ImageUploaderAlt
import com.soltatro.framework.utils.ClickUtil
import com.soltatro.framework.utils.CollectionUtil
import com.soltatro.framework.utils.MessageUtil
import com.soltatro.framework.utils.NumberUtil
import com.soltatro.library.widget.DialerHelper
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.view.ToastUtil
import kotlinx.coroutines.flow.collect
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WorkItemDetailsActivity : BaseViewBindTitleActivity<ActivityWorkitemdetailsBinding>() {

    /**
     * One controller per drawing, in drawing order; onMessage forwards every EventBus Message to
     * each of them.
     */
    private val listPhotoAC = mutableListOf<AlbumController>()
    private lateinit var viewModel: WorkItemDetailsViewModel
    private lateinit var itemAdapter: DetailsSubmitItemAdapter
    /**
     * Parallel to the adapter rows: index i holds drawing i and its controller, and the album
     * callbacks index into it by their position.
     */
    private var acceptSubmitList = mutableListOf<AcceptSubmitBean>()
    private var locationListener: Location? = null
    /**
     * Keyed by row index. Urls starting with "http" count as already uploaded and the rest as
     * local files still to upload; an empty list means the row has no photos.
     */
    private var mapPhotos = mutableMapOf<Int, List<ImageAttr>>()

    private var workBillItemId: String = ""

    /**
     * Stays -1 only when the intent carries no extras; start always puts a value.
     */
    private var workType: Int? = -1
    /**
     * Set only by a successful location callback, so it is null until the first fix and keeps the
     * last fix afterwards.
     */
    private var locData: MapLocationBean? = null

    companion object{
        /**
         * workBillItemId may be null, in which case initView keeps the empty default.
         */
        fun start(act: Activity, workBillItemId: String?,workType :Int){
            val intent = Intent(act, WorkItemDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putString("workBillItemId", workBillItemId)
            bundle.putInt("workType", workType)
            intent.putExtras(bundle)
            act.startActivity(intent)
        }
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return true
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun getStatusBarPlaceColor(): Int {
        return ContextCompat.getColor(activity, R.color.c_gray_f2f2f2)
    }

    override fun initView() {
        super.initView()
        intent.extras?.getString("workBillItemId")?.let { workBillItemId = it }
        // If extras exist but lack the key, getInt yields 0, not the -1 default.
        intent.extras?.let { workType=it.getInt("workType") }
        titleBind.title.visibility = View.VISIBLE
        titleBind.title.text = "施工详情"
        titleBind.root.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_gray_f2f2f2))
        titleBind.back.visibility = View.VISIBLE
        titleBind.back.setImageResource(R.mipmap.icon_back_black)
        titleBind.back.setOnClickListener { onBackPressed() }
        titleBind.menuText.visibility = View.VISIBLE
        titleBind.menuText.text = "验收记录"
        titleBind.menuText.setOnClickListener {
            if (!ClickUtil.isClickAllowed()) {
                return@setOnClickListener
            }
            WorkAcceptedRecordActivity.start(activity, workBillItemId, workType)
        }
        viewModel = ViewModelProvider(this)[WorkItemDetailsViewModel::class.java]
        // The adapter callback enables the button unconditionally, unlike the album path, which
        // checks checkDataHave first.
        itemAdapter = DetailsSubmitItemAdapter(activity) {
            updateButUI(true)
        }
        viewBind.rvSubmitItem.layoutManager = LinearLayoutManager(activity)
        viewBind.rvSubmitItem.adapter = itemAdapter

        // A row the adapter reports as having no item gets its photo list cleared, so it no longer
        // enables the button and is not submitted.
        itemAdapter.noHaveItemListener = object : DetailsSubmitItemAdapter.TouchNOHaveItemListener {
            override fun onNoHaveItem(position: Int) {
                mapPhotos[position] = mutableListOf()
            }
        }

        observerData()
        viewModel.sendUIIntent(WorkItemDetailsIntent.LoadData(true, workBillItemId, workType!!))

        viewBind.butSubmit.setOnClickListener {
            if (!ClickUtil.isClickAllowed()) {
                return@setOnClickListener
            }
            // Submitting starts with a location request; the upload and the API call follow from
            // its callbacks.
            getLocationForRequestApi()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the listener left by the last submit attempt so it cannot start a submit after the
        // screen is gone.
        locationListener?.stop()
    }

    override fun reloadData() {
        viewModel.sendUIIntent(WorkItemDetailsIntent.LoadData(true, workBillItemId, workType!!))
    }


    /**
     * Every controller receives every message; their request codes differ per row (1999, 2000, …),
     * set in initAllData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(msg: Message) {
        if (!listPhotoAC.isNullOrEmpty()) {
            listPhotoAC.forEach {
                it.handleMessage(msg)
            }
        }
    }

    /**
     * Switches both clickability and colours, so a disabled button also looks greyed out.
     */
    private fun updateButUI(enable: Boolean) {
        if (enable) {
            viewBind.butSubmit.rkViewAnimationBase.setOnClickable(true)
            viewBind.butSubmit.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_yellow_ff7031))
            viewBind.butSubmit.setTextColor(ContextCompat.getColor(activity, R.color.white))
        } else {
            viewBind.butSubmit.rkViewAnimationBase.setOnClickable(false)
            viewBind.butSubmit.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_gray_ebebeb))
            viewBind.butSubmit.setTextColor(ContextCompat.getColor(activity, R.color.c_gray_cfcfcf))
        }
    }


    private fun observerData() {
        // launchWhenResumed suspends collection while the activity is below the resumed state.
        lifecycleScope.launchWhenResumed {
            viewModel.uiStateFlow.collect { state ->
                when (state.loading) {
                    true -> {
                        loadingHelper.showLoading()
                    }
                    false -> {
                        loadingHelper.showContent()
                    }
                }
                // Each state that carries drawings builds rows from them, hands the list to the
                // adapter and plays a voice prompt.
                state.drawings?.let {
                    initAllData(it)
                    itemAdapter.setData(acceptSubmitList)
                    DialerHelper.getInstance().play(activity, Uri.parse(VoiceResources.rawUriMap["V011"]))
                }
                // The loading flag has already been applied above; an error then replaces the
                // content with a failure view showing its code and message.
                state.error?.let {
                    loadingHelper.showFailureWithHint(it.code, it.errorMsg)

                }
            }
        }
    }


    /**
     * House id and address come from WorkOrderDetailsActivity.currentWorkBill, which must be set
     * beforehand or the !! throws. Drawing i gets a controller with position i, request code i +
     * 1999, at most 9 images and 4 columns; for example, the third drawing has index 2 and request
     * code 2001.
     */
    private fun initAllData(datum: List<WorkDrawing>?) {
        val houseId = WorkOrderDetailsActivity.currentWorkBill!!.houseId
        val houseAddress = WorkOrderDetailsActivity.currentWorkBill!!.houseAddress

        datum?.forEachIndexed { index, drawing ->
            val acceptData = AcceptSubmitBean()
            val ac = AlbumController()
                .setActivity(activity)
                .setHouseAddress(houseAddress)
                .setHouseId(houseId)
                .setPosition(index)
                .setMode(1)
                .setMaxCount(9)
                .setStyle(0)
                .setRequestCode(index + 1999)
                .setSpanCount(4)
                .setOnImagesChangedListener(object : AlbumController.ImageChangedListener {
                    // position is the controller's row. The current images replace the row's
                    // FileBeans and its mapPhotos entry, then the button state is recomputed.
                    override fun onImagesChanged(position: Int, imgList: List<ImageAttr>) {
                        acceptSubmitList[position].acceptTypeImagesBean.images = changeImageAttrToFileBean(imgList)
                        mapPhotos[position] = imgList
                        updateButUI(checkDataHave())
                    }
                })
            acceptData.acceptTypeImagesBean = drawing
            // A drawing that already has images counts as submitted earlier; its controller gets
            // setMaxSelect(1) and a warning text.
            if (CollectionUtil.isNotEmpty(drawing.images)) {
                acceptData.submit = true
                ac.setMaxSelect(1)
                ac.setWarningText("验收项已提交过，至少保留一张")
            }

            acceptData.albumController = ac
            // Server images are seeded as ImageAttr whose url is the object url, so submitImage
            // treats those starting with "http" as remote.
            if (!CollectionUtil.isEmpty(drawing.images)) {
                mapPhotos[index] = changeFileBeanToImageAttr(drawing.images)
            } else {
                mapPhotos[index] = mutableListOf()
            }
            listPhotoAC.add(ac)
            acceptSubmitList.add(acceptData)
        }
        // The button starts disabled even when rows already hold server photos; only an album
        // change or the adapter callback enables it.
        updateButUI(false)
    }


    /**
     * The previous listener is stopped so only one request is live. Both outcomes lead to
     * submitImage, so submitting never waits for a fix; when location is unavailable, locData
     * keeps its earlier value.
     */
    private fun getLocationForRequestApi() {
        locationListener?.stop()
        locationListener= object :Location(activity){
            override fun onLocation(loc: MapLocationBean) {
                locData=loc
                submitImage()
            }

            override fun onLocationUnavailable() {
                submitImage()
            }
        }
    }


    /**
     * map holds uploaded files and mapNetUrl the kept remote photos, both keyed by row index. Each
     * row's list is its uploaded files followed by those of its current images whose objectUrl
     * equals a kept url. Example: row 0 with 2 new uploads that keeps 1 server photo sends 3
     * files.
     */
    private fun submitData(map: Map<Int, List<FileBean>>, mapNetUrl: Map<Int, List<ImageAttr>>?) {
        val submitImageBeans: MutableList<SubmitImageBean> = mutableListOf()
        acceptSubmitList.forEachIndexed { index, item ->
            val drawingSubmit = item.acceptTypeImagesBean

            val allOfImageList = mutableListOf<FileBean>()
            val fileBeans = map[index]
            fileBeans?.let {
                allOfImageList.addAll(it)
            }

            // keep already uploaded images whose url is still selected
            val imageAttrs = mapNetUrl?.get(index)
            // The inner loop stops at the first match, so each kept url adds at most one FileBean.
            imageAttrs?.forEach { iAttr ->
                if (CollectionUtil.isNotEmpty(drawingSubmit.images)) {
                    drawingSubmit.images?.let { images ->
                        for (fb in images) {
                            if (iAttr.url == fb.objectUrl) {
                                allOfImageList.add(fb)
                                break
                            }
                        }
                    }
                }
            }

            // Rows left with no files are left out of the request.
            if (allOfImageList.isNotEmpty()) {
                submitImageBeans.add(
                    SubmitImageBean(
                        workType ?: 1,
                        drawingSubmit.workAcceptItemId,
                        WorkDrawingSubmit(
                            allOfImageList,
                            drawingSubmit.text,
                            workBillItemId,
                            drawingSubmit.hasAcceptItem
                        )
                    )
                )
            }
        }

        // One request carries all rows plus the location. On success it dismisses the dialog,
        // shows a toast, posts message 8242 and finishes; on failure it dismisses the dialog and
        // passes the code to CommonWorkErrorManager.
        ArtisanSubmitApi.submitMoreJobResult(
            submitImageBeans,
            LocationParamBean.builder().lat(NumberUtil.format(locData?.latitude)).lng(NumberUtil.format(locData?.longitude)).build(),
            object : ResultCallback<Any>() {
                override fun onSuccess(data: ResultBean<Any>?) {
                    LoadingDialog.dismiss()
                    ToastUtil.show(activity, "提交成功")
                    EventBus.getDefault().post(MessageUtil.obtainMessage(8242))
                    finish()
                }

                override fun onFailed(code: String?, msg: String?, data: Any?) {
                    LoadingDialog.dismiss()
                    CommonWorkErrorManager.dealErrorCode(activity, code, msg)
                }
            }
        )
    }

    /**
     * The loading dialog shown here is dismissed by submitData's callbacks or by an upload
     * failure. Each row is split by url prefix, so a row that mixes an http url and a local path
     * shows up in both mapNet and mapLocal.
     */
    private fun submitImage() {
        LoadingDialog.show(activity, "请求中...")

        // 过滤出网络照片
        val mapNet = mutableMapOf<Int, List<ImageAttr>>()
        // 过滤出本地照片
        val mapLocal = mutableMapOf<Int, List<ImageAttr>>()
        mapPhotos.forEach { (key: Int, value: List<ImageAttr>) ->
            if (value.any { it.url.startsWith("http") }) {
                mapNet[key] = value.filter { it.url.startsWith("http") }
            }

            if (value.any { !it.url.startsWith("http") }) {
                mapLocal[key] = value.filter { !it.url.startsWith("http") }
            }
        }

        // The upload runs only when some row has local photos; its result is keyed by the same row
        // indices.
        if (mapLocal.isNotEmpty()) {
            ImageUploaderAlt().uploadImageGroups(mapLocal, object : ResultCallback<Map<Int, List<FileBean>>>() {
                override fun onSuccess(data: ResultBean<Map<Int, List<FileBean>>>?) {
                    // A successful callback with a null payload still submits, using only the kept
                    // remote photos.
                    if (data != null && (data.data as Map<Int, List<FileBean>>?) != null) {
                        submitData(data.data as Map<Int, List<FileBean>>, mapNet)
                    }
                    if (data == null || data.data == null) {
                        submitData(emptyMap(), mapNet)
                    }
                }

                // An upload failure ends the flow without calling the submit API.
                override fun onFailed(code: String?, msg: String?, data: Any?) {
                    LoadingDialog.dismiss()
                    ToastUtil.show(activity, msg)
                }
            })
        } else {
            submitData(emptyMap(), mapNet)
        }
    }

    /**
     * Only objectUrl is filled; null or empty input gives an empty list.
     */
    private fun changeImageAttrToFileBean(imgList: List<ImageAttr>?): List<FileBean> {
        val fileBeans = mutableListOf<FileBean>()
        if (imgList != null && CollectionUtil.isNotEmpty(imgList)) {
            imgList.forEach {
                val fileBean = FileBean()
                fileBean.objectUrl = it.url
                fileBeans.add(fileBean)
            }
        }
        return fileBeans
    }

    /**
     * True when any row has at least one photo, remote or local.
     */
    private fun checkDataHave(): Boolean {
        return mapPhotos.values.any { it.isNotEmpty() }

    }

    /**
     * The inverse of changeImageAttrToFileBean: only url is filled, and null or empty input gives
     * an empty list.
     */
    private fun changeFileBeanToImageAttr(imgList: List<FileBean>?): List<ImageAttr> {
        val fileBeans = mutableListOf<ImageAttr>()
        if (imgList != null) {
            if (CollectionUtil.isNotEmpty(imgList)) {
                imgList.forEach {
                    val fileBean = ImageAttr()
                    fileBean.url = it.objectUrl
                    fileBeans.add(fileBean)
                }
            }
        }
        return fileBeans
    }
}
