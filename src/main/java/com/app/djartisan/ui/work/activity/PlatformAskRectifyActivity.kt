/*
 * Lets a worker return an acceptance delivery as not passed, with up to nine photos and a remark.
 * initView reads the extras set by start, builds the album controller, and wires the close and
 * submit buttons. A tap on submit uploads the selected images first, then sends the returned file
 * list with the remark through passiveAcceptNoPass. The album controller only works if activity
 * results and EventBus messages are forwarded to it, which is why those overrides exist. On
 * success the screen closes the detail activity, posts "platform_stage_update" on FlowBus and
 * finishes itself.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityPlatformAskRectifyBinding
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
 * 描述:平台要求整改
 */
class PlatformAskRectifyActivity : BaseViewBindActivity<ActivityPlatformAskRectifyBinding>() {
    companion object {
        /**
         * Puts the three strings into the intent under the same keys that initView reads back;
         * null values are allowed.
         */
        fun start(
            activity: Activity,
            acceptDeliverId: String?,
            houseId: String?,
            houseName: String?
        ) {
            var intent = Intent(activity, PlatformAskRectifyActivity::class.java)
            intent.putExtra("acceptDeliverId", acceptDeliverId)
            intent.putExtra("houseId", houseId)
            intent.putExtra("houseName", houseName)
            activity.startActivity(intent)
        }
    }

    /**
     * 相册控制器
     */
    private lateinit var albumController: AlbumController
    private var acceptDeliverId: String? = null
    private var houseId: String? = null
    private var houseName: String? = null
    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    /**
     * The extras are read before initAlbum because the album needs houseId and houseName. setBtnUI
     * then shows the disabled state, since btnCanClick starts false.
     */
    override fun initView() {
        acceptDeliverId = intent.getStringExtra("acceptDeliverId")
        houseId = intent.getStringExtra("houseId")
        houseName = intent.getStringExtra("houseName")
        initAlbum()
        setBtnUI()
        viewBind.iconClose.setOnClickListener { onBackPressed() }
        viewBind.btnSubmit.setOnClickListener {
            // A tap is dropped when tryAcquire returns false, so quick repeat taps do not each
            // start an upload.
            if (!ClickThrottle.tryAcquire()) {
                //防抖拦截
                return@setOnClickListener
            }
            uploadImg()
        }
    }

    /**
     * True only while the album reports at least one selected image; setBtnUI reads it.
     */
    private var btnCanClick = false

    private fun initAlbum() {
        // Allows at most 9 images in 4 columns. A count change from 0 to 1 enables submit, and a
        // change from 1 back to 0 disables it again.
        albumController = AlbumController()
            .withActivity(activity)
            .setMaxCount(9)
            .setSpanCount(4)
            .setHouseId(houseId)
            .setHouseName(houseName)
            .setSelectListener(object : AlbumController.AlbumSelectListener {
                override fun onCountChanged(count: Int) {
                    btnCanClick = count > 0
                    setBtnUI()
                }
            })
            .attachView(viewBind.imgList, 1)
    }

    /**
     * Sets clickability on rkViewAnimationBase and the colours together, so a grey button also
     * ignores taps.
     */
    private fun setBtnUI() {
        if (btnCanClick) {
            viewBind.btnSubmit.rkViewAnimationBase
                .setOnClickable(true)
            viewBind.btnSubmit.setBackgroundResource(R.color.c_yellow_ff7031)
            viewBind.btnSubmit.setTextColorRes(R.color.white)
        } else {
            viewBind.btnSubmit.rkViewAnimationBase
                .setOnClickable(false)
            viewBind.btnSubmit.setBackgroundResource(R.color.c_gray_ebebeb)
            viewBind.btnSubmit.setTextColorRes(R.color.c_gray_cfcfcf)
        }
    }

    private fun uploadImg() {
        // The dialog stays up through both the upload and the submit request. Only the callbacks
        // dismiss it.
        LoadingDialogUtil.show(activity)
        val list = albumController.getSelectedImages()
        if (CollectionUtils.isEmpty(list)) {
            return
        }
        // The upload result body may be null, and its data is passed on to submitAskRectify as it
        // is.
        ImageUploaderAlt().uploadImages(list, object : ResultCallback<List<FileBean>>() {
            override fun onSuccess(body: ResultBean<List<FileBean>>?) {
                submitAskRectify(body?.data)
            }

            override fun onFailed(code: String?, msg: String?, obj: Any?) {
                LoadingDialogUtil.dismiss()
                ToastUtil.show(activity, "上传图片失败")
            }
        })

    }


    /**
     * Picker results have to reach the album controller, or the chosen images never show up in the
     * list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        albumController.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * Runs on the main thread because isBindEventBusHere returns true, and hands each Message to
     * the album controller.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        albumController.handleMessage(message)
    }

    override fun providerViewBinding(): ActivityPlatformAskRectifyBinding {
        return ActivityPlatformAskRectifyBinding.inflate(layoutInflater)
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * The remark comes straight from etRemark and may be empty. On failure the server message is
     * shown as a toast, and the screen stays open so the user can retry.
     */
    private fun submitAskRectify(imageList: List<FileBean>?) {
        ArtisanAcceptApi.instance.passiveAcceptNoPass(
            acceptDeliverId,
            viewBind.etRemark.text.toString(),
            imageList,
            object : ResultCallback<Any>() {
                override fun onSuccess(body: ResultBean<Any>?) {
                    LoadingDialogUtil.dismiss()
                    // Closes the detail screen beneath this one, so finishing does not return the
                    // user to it.
                    RKAppManager.getAppManager().finishActivity(PlatformAcceptDetailActivity::class.java)
                    // Posts a null value under this key to notify collectors of
                    // "platform_stage_update".
                    FlowBus.with<Boolean>("platform_stage_update").postIn(
                        lifecycleScope, null
                    )
                    finish()
                }

                override fun onFailed(code: String?, msg: String?, obj: Any?) {
                    LoadingDialogUtil.dismiss()
                    this@PlatformAskRectifyActivity.showToast(msg)
                }
            }
        )

    }

}
