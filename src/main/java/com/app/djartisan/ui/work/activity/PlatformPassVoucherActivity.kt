/*
 * Lets the user attach up to nine images and a remark as proof that a delivery passed, then send
 * them in two steps: first the images are uploaded, then the returned file records are submitted
 * with the remark and acceptDeliverId. The album controller reports its image count through a
 * listener, and that count alone decides whether the submit button is enabled. A throttled submit
 * click starts the upload, whose success callback calls submitPassVoucher. That call's success
 * closes the detail screen, posts "platform_stage_update" on FlowBus and finishes this screen.
 * Activity results and EventBus messages are passed on to the album controller so it receives
 * picked images.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityPlatformPassVoucherBinding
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

class PlatformPassVoucherActivity : BaseViewBindActivity<ActivityPlatformPassVoucherBinding>() {
    companion object {
        /**
         * The extra keys written here must match the ones initView reads back.
         */
        fun start(
            activity: Activity,
            acceptDeliverId: String?,
            //房产
            houseId: String?,
            //房产
            houseName: String?,
        ) {
            val intent = Intent(activity, PlatformPassVoucherActivity::class.java)
            intent.putExtra("acceptDeliverId", acceptDeliverId)
            intent.putExtra("houseId", houseId)
            intent.putExtra("houseName", houseName)
            activity.startActivity(intent)
        }
    }

    private var acceptDeliverId: String? = null

    //房产
    private var houseId: String? = null

    //房产
    private var houseName: String? = null

    //======相册添加封装
    private lateinit var albumController: AlbumController
    /**
     * Needs houseId and houseName to be read first, because their values are copied into the
     * controller here. The grid allows at most 9 images in 4 columns.
     */
    private fun initAlbum() {
        albumController =
            AlbumController().setActivity(activity).setMaxCount(9).setSpanCount(4)
                .setHouseId(houseId)
                .setHouseName(houseName)
                .setSelectListener(object : AlbumController.AlbumSelectListener {
                    // Keeps the button in step with the album: removing the last image gives count
                    // 0, which disables submit again.
                    override fun onCountChanged(count: Int) {
                        btnCanClick = count > 0
                        setBtnUI()
                    }
                }).attachTo(viewBind.imgList, 1)
    }

    /**
     * Starts as false, so submit stays disabled until the first image is added.
     */
    private var btnCanClick = false
    /**
     * Clickability is switched through rkViewAnimationBase, and the background and text colours
     * are changed to match.
     */
    private fun setBtnUI() {
        if (btnCanClick) {
            viewBind.btnSubmit.rkViewAnimationBase.setOnClickable(true)
            viewBind.btnSubmit.setBackgroundResource(R.color.c_yellow_ff7031)
            viewBind.btnSubmit.setTextColorRes(R.color.white)
        } else {
            viewBind.btnSubmit.rkViewAnimationBase.setOnClickable(false)
            viewBind.btnSubmit.setBackgroundResource(R.color.c_gray_ebebeb)
            viewBind.btnSubmit.setTextColorRes(R.color.c_gray_cfcfcf)
        }
    }

    private fun uploadImg() {
        // The dialog stays up across both the upload and the submit, and it is dismissed by
        // whichever callback ends the chain.
        LoadingDialogUtil.show(activity)
        val list = albumController.getImageList()
        if (CollectionUtils.isEmpty(list))
            return
        // A successful upload goes straight on to the submit without dismissing the dialog.
        ImageUploaderAlt().uploadImages(list, object : ResultCallback<List<FileBean>>() {
            override fun onSuccess(bean: ResultBean<List<FileBean>>?) {
                // The payload is cast to a nullable list, so a missing data field reaches
                // submitPassVoucher as null.
                submitPassVoucher(bean?.data as List<FileBean>?)
            }

            override fun onFailed(code: String?, msg: String?, data: Any?) {
                LoadingDialogUtil.dismiss()
                ToastUtil.show(activity, "上传图片失败")
            }
        })
    }

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    override fun initView() {
        // Extras are read before initAlbum, which uses houseId and houseName.
        acceptDeliverId = intent.getStringExtra("acceptDeliverId")
        houseId = intent.getStringExtra("houseId")
        houseName = intent.getStringExtra("houseName")

        initAlbum()
        // Applies the initial disabled look before any image exists.
        setBtnUI()

        viewBind.iconClose.setOnClickListener {
            onBackPressed()
        }
        viewBind.btnSubmit.setOnClickListener {
            // Rejects a second tap inside the throttle window, so one tap cannot start two
            // uploads.
            if (!ClickThrottle.tryAcquire()) {
                // 在短时间内再次点击
                return@setOnClickListener
            }
            uploadImg()
        }
    }

    override fun providerViewBinding() = ActivityPlatformPassVoucherBinding.inflate(layoutInflater)

    /**
     * Sends acceptDeliverId, the current remark text and the uploaded file records in one request.
     */
    private fun submitPassVoucher(imgList: List<FileBean>?) {
        ArtisanAcceptApi.instance.passiveAcceptPass(acceptDeliverId,
            viewBind.etRemark.text.toString(),
            imgList,
            object : ResultCallback<Any>() {
                override fun onSuccess(bean: ResultBean<Any>?) {
                    LoadingDialogUtil.dismiss()
                    //上一个活动关闭掉
                    RKAppManager.getAppManager()
                        .finishActivity(PlatformAcceptDetailActivity::class.java)
                    // A null payload is enough here, because PlatformStageActivity listens on this
                    // same key and reloads its list when it arrives.
                    FlowBus.with<Any?>("platform_stage_update").postIn(lifecycleScope, null)
                    finish()
                }

                // On failure the screen stays open with the server message, so the user can tap
                // submit again.
                override fun onFailed(code: String?, msg: String?, data: Any?) {
                    LoadingDialogUtil.dismiss()
                    showToast(this@PlatformPassVoucherActivity, msg)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding the result is how picked or captured images reach the album controller.
        albumController.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        albumController.onMessage(message)
    }

    override fun isBindEventBusHere() = true

}
