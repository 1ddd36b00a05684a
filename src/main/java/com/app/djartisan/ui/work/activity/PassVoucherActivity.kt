/*
 * Collects up to nine photos and a remark as proof that an acceptance item passed, then uploads
 * the photos and submits the pass. initView reads the item and house extras and builds the album.
 * Album count changes turn the submit button on or off. A submit tap runs uploadImg, and only its
 * success leads to submitPassVoucher. After the server accepts, the two acceptance screens and
 * this one are finished, and a stage-update event is posted. Activity results and event-bus
 * messages are passed on to the album controller, which needs them to fill the photo list.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityPassVoucherBinding
import com.soltatro.framework.album.AlbumController
import com.soltatro.framework.dialog.LoadingDialogUtil
import app.view.ext.setTextColorRes
import com.soltatro.framework.ext.showToast
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.network.artisan.workbill.ArtisanAcceptApi
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import upload.impl.ImageUploaderAlt
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.CollectionUtils
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.view.ToastUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 验收通过上传凭证
 */
class PassVoucherActivity : BaseViewBindActivity<ActivityPassVoucherBinding>() {
    /**
     * Set in initAlbum during initView. onActivityResult and onMessage forward to it, so it must
     * be built before either can fire.
     */
    private lateinit var albumController: AlbumController

    override fun providerViewBinding(): ActivityPassVoucherBinding {
        return ActivityPassVoucherBinding.inflate(layoutInflater)
    }

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    companion object {
        fun start(
            activity: Activity,
            activeAcceptItemId: String?,
            houseId: String?,
            houseName: String?
        ) {
            val starter = Intent(activity, PassVoucherActivity::class.java)
            starter.putExtra("activeAcceptItemId", activeAcceptItemId)
            starter.putExtra("houseId", houseId)
            starter.putExtra("houseName", houseName)
            activity.startActivity(starter)
        }
    }

    private var activeAcceptItemId: String? = null

    private var houseId: String? = null

    private var houseName: String? = null

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun initView() {
        activeAcceptItemId = intent.getStringExtra("activeAcceptItemId")
        houseId = intent.getStringExtra("houseId")
        houseName = intent.getStringExtra("houseName")
        // The album is built after the extras are read, because it takes houseId and houseName
        // from them.
        initAlbum()
        // Draws the starting disabled look, since btnCanClick is false until the album reports a
        // photo.
        setBtnUI()
        viewBind.iconClose.setOnClickListener {
            onBackPressed()
        }
        viewBind.btnSubmit.setOnClickListener {
            if (ClickThrottle.tryAcquire().not()) {
                return@setOnClickListener
            }
            uploadImg()
        }
    }

    private fun initAlbum() {
        // Allows at most 9 photos, laid out 4 per row, in viewBind.imgList.
        albumController = AlbumController().setActivity(activity)
            .setMaxCount(9)
            .setSpanCount(4)
            .setHouseId(houseId)
            .setHouseName(houseName)
            .setOnSelectListener(object : AlbumController.AlbumSelectListener {
                override fun onCountChanged(count: Int) {
                    // The button is enabled for 1 to 9 photos. Removing the last photo (count 0)
                    // disables it again.
                    btnCanClick = count > 0
                    setBtnUI()
                }
            }).bindView(viewBind.imgList, 1)
    }


    /**
     * Updated only by the album count listener, and read by setBtnUI.
     */
    private var btnCanClick = false;

    private fun setBtnUI() {
        if (btnCanClick) {
            // Turning isOnClickable off is what blocks submit taps. The gray background and text
            // only show that state.
            viewBind.btnSubmit.rkViewAnimationBase.isOnClickable = true
            viewBind.btnSubmit.setBackgroundResource(R.color.c_yellow_ff7031)
            viewBind.btnSubmit.setTextColorRes(R.color.white)
        } else {
            viewBind.btnSubmit.rkViewAnimationBase.isOnClickable = false
            viewBind.btnSubmit.setBackgroundResource(R.color.c_gray_ebebeb)
            viewBind.btnSubmit.setTextColorRes(R.color.c_gray_cfcfcf)
        }
    }

    private fun uploadImg() {
        // The loading dialog stays up through both the upload and the submit. Each failure path
        // and the final success dismiss it.
        LoadingDialogUtil.show(activity)
        val records = albumController.getImageList()
        if (CollectionUtils.isEmpty(records)) return
        // Uploads the selected images first, so the pass request can send the server's file
        // records instead of local images.
        ImageUploaderAlt().uploadImages(records, object :
            ResultCallback<List<FileBean>>() {
            override fun onSuccess(
                result: ResultBean<List<FileBean>>?
            ) {
                // Passes the uploaded file list on. A null result or null data reaches the submit
                // call as null.
                submitPassVoucher(result?.data as List<FileBean>?)
            }

            override fun onFailed(
                code: String?,
                msg: String?,
                result: Any?
            ) {
                // On upload failure no pass is submitted, and the screen stays open so the user
                // can tap submit again.
                LoadingDialogUtil.dismiss()
                ToastUtil.show(activity, "上传图片失败")
            }

        })
    }

    private fun submitPassVoucher(fileBeans: List<FileBean>?) {
        // Sends the item id from the launching Intent, the remark exactly as typed (possibly
        // empty), and the uploaded files.
        ArtisanAcceptApi.activeAcceptPass(
            this.activeAcceptItemId,
            viewBind.etRemark.text.toString(),
            fileBeans,
            object : ResultCallback<Any>() {
                override fun onSuccess(
                    r: ResultBean<Any>?
                ) {
                    LoadingDialogUtil.dismiss()
                    // Closes the acceptance detail and spec screens, which now show out-of-date
                    // state, before this screen finishes.
                    RKAppManager.getAppManager().finishActivity(WorkAcceptDetailActivity::class.java)
                    RKAppManager.getAppManager().finishActivity(WorkAcceptSpecActivity::class.java)
                    // Posts a null payload on "un_platform_stage_update" within this activity's
                    // lifecycleScope, so subscribers to that key can refresh the stage.
                    FlowBus.with<Any>("un_platform_stage_update").postIn(
                        this@PassVoucherActivity.lifecycleScope,
                        null
                    )
                    finish()
                }

                override fun onFailed(
                    code: String?,
                    msg: String?,
                    r: Any?
                ) {
                    // Shows the server's message and keeps the screen open with the chosen photos.
                    // A retry uploads them again.
                    LoadingDialogUtil.dismiss()
                    showToast(this@PassVoucherActivity, msg)
                }

            })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes picker and camera results to the album so it can add the returned photos.
        albumController.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        // Runs on the main thread and hands each event-bus Message to the album controller.
        albumController.onMessage(message)
    }
}
