/*
 * Lets the user pick photos, tick an optional checkbox and type a remark, then uploads the photos
 * and submits them with IDs that arrive as Intent extras. The companion `start` writes five string
 * extras, and `initView` reads them back before anything else runs. The album controller's count
 * listener sets `btnCanClick`, which decides how `setBtnUI` styles the submit button. Submitting
 * is two chained async calls: the image upload first, then `uploadImg` posts the returned files.
 * Activity results and EventBus messages are passed on to the album controller.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityArtisanToRectifyBinding
import com.soltatro.framework.album.AlbumController
import com.soltatro.framework.dialog.LoadingDialogUtil
import app.view.ext.setTextColorRes
import com.soltatro.framework.ext.showToast
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.network.artisan.workbill.WorkRectifyApi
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

class ArtisanToRectifyActivity : BaseViewBindActivity<ActivityArtisanToRectifyBinding>() {

    private lateinit var albumController: AlbumController

    /**
     * Stays null until the first tap on the checkbox row and is sent to the server as it is, so
     * the request carries null if the user never tapped.
     */
    private var hasAcceptItem: Int? = null  //是否有整改项 0, 1是，默认没有

    private var acceptItemId: String? = null

    private var acceptApproveId: String? = null

    private var workBillItemId: String? = null

    private var houseId: String? = null

    private var houseName: String? = null

    /**
     * False until the album reports at least one selected image, so the button starts in its grey
     * style.
     */
    private var btnCanClick: Boolean = false

    companion object {
        fun start(
            activity: Activity,
            acceptItemId: String?,
            acceptApproveId: String?,
            workBillItemId: String?,
            houseId: String?,
            houseName: String?
        ) {
            val intent = Intent(activity, ArtisanToRectifyActivity::class.java)
            intent.putExtra("acceptItemId", acceptItemId)
            intent.putExtra("acceptApproveId", acceptApproveId)
            intent.putExtra("workBillItemId", workBillItemId)
            intent.putExtra("houseId", houseId)
            intent.putExtra("houseName", houseName)
            activity.startActivity(intent)
        }
    }

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    override fun initView() {
        // These must be read before `initAlbum`, because the album controller is given `houseId`
        // and `houseName` at setup.
        this.acceptItemId = intent.getStringExtra("acceptItemId")
        this.acceptApproveId = intent.getStringExtra("acceptApproveId")
        this.workBillItemId = intent.getStringExtra("workBillItemId")
        this.houseId = intent.getStringExtra("houseId")
        this.houseName = intent.getStringExtra("houseName")

        initAlbum()

        setBtnUI()

        setCheckNoUI()

        viewBind.checkNoLayout.setOnClickListener {
            // Null and 0 both become 1, so the first tap always checks the box; a second tap sets
            // 0.
            hasAcceptItem = if (hasAcceptItem == 1) 0 else 1
            setCheckNoUI()
        }
        viewBind.iconClose.setOnClickListener {
            onBackPressed()
        }

        viewBind.btnSubmit.setOnClickListener {
            // A tap is dropped when the throttle refuses it, so quick repeated taps do not start a
            // second upload.
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            submitAskRectify()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also handed to the album controller after the base class has handled it.
        albumController.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Every EventBus `Message` arrives here on the main thread and goes straight to the album
     * controller.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        albumController.onMessage(message)
    }

    override fun providerViewBinding(): ActivityArtisanToRectifyBinding {
        return ActivityArtisanToRectifyBinding.inflate(layoutInflater)
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    private fun initAlbum() {
        //图片上传
        albumController = AlbumController().setActivity(activity)
            .setMaxCount(9)
            .setSpanCount(4)
            .setHouseId(houseId)
            .setHouseName(houseName)
            .setOnSelectListener(object : AlbumController.AlbumSelectListener {
                // For example, adding 3 images enables the button, and removing them all (amount
                // 0) greys it out again.
                override fun onCountChanged(amount: Int) {
                    btnCanClick = amount > 0
                    setBtnUI()
                }
            })
            .bind(viewBind.imgList, 1)
    }

    private fun setBtnUI() {
        if (btnCanClick) {
            // Only the clickable state and colours change here; the listener stays attached and
            // still goes through the throttle.
            viewBind.btnSubmit.rkViewAnimationBase.setOnClickable(true)
            viewBind.btnSubmit.setBackgroundResource(R.color.c_yellow_ff7031)
            viewBind.btnSubmit.setTextColorRes(R.color.white)
        } else {
            viewBind.btnSubmit.rkViewAnimationBase.setOnClickable(false)
            viewBind.btnSubmit.setBackgroundResource(R.color.c_gray_ebebeb)
            viewBind.btnSubmit.setTextColorRes(R.color.c_gray_cfcfcf)
        }
    }

    private fun setCheckNoUI() {
        // Only the value 1 shows the selected icon; null and 0 both show the default icon.
        if (hasAcceptItem != null && hasAcceptItem == 1) {
            viewBind.imgCheckNo.setImageResource(R.mipmap.icon_checkbox_selected)
        } else {
            viewBind.imgCheckNo.setImageResource(R.mipmap.icon_checkbox_default)
        }
    }

    /**
     * 提交申请
     */
    private fun submitAskRectify() {
        LoadingDialogUtil.show(activity)
        //图片
        val imgPathList = albumController.getImageList()
        // With no images selected, nothing is uploaded or submitted.
        if (CollectionUtils.isEmpty(imgPathList)) {
            return
        }
        // The submit request is only sent from this upload's success callback, so the server never
        // gets a submission before the files exist.
        val uploader = ImageUploaderAlt()
        uploader.uploadImages(imgPathList, object : ResultCallback<List<FileBean>>() {
            override fun onSuccess(resultBean: ResultBean<List<FileBean>>?) {
                // The uploaded file list may be null if the result bean is null, and it is passed
                // on unchanged.
                uploadImg(resultBean?.data)
            }

            // If the upload fails, nothing is submitted; the dialog closes and the user stays on
            // this screen.
            override fun onFailed(errorCode: String?, msg: String?, error: Any?) {
                LoadingDialogUtil.dismiss()
                ToastUtil.show(activity, "上传图片失败")
            }
        })
    }

    /**
     * 上传结果
     */
    private fun uploadImg(uploadedList: List<FileBean>?) {
        // Arguments in order: the two accept IDs from the Intent, a fixed 1, the checkbox value,
        // the uploaded files, the remark text and the work bill item ID.
        WorkRectifyApi.submitJobResultForRectify(
            acceptItemId,
            acceptApproveId,
            1,
            hasAcceptItem,
            uploadedList,
            viewBind.etRemark.text.toString(),
            workBillItemId,
            object : ResultCallback<Any>() {
                override fun onSuccess(resultBean: ResultBean<Any>?) {
                    LoadingDialogUtil.dismiss()
                    // On success, the app manager finishes the open
                    // `RectifyMattersDetailActivity`, a refresh event with a null payload goes to
                    // the "rectify_matters_update" channel, and then this screen finishes itself.
                    RKAppManager.getAppManager()
                        .finishActivity(RectifyMattersDetailActivity::class.java)
                    //刷新找整改事项页面数据
                    FlowBus.with<Any?>("rectify_matters_update").postIn(lifecycleScope, null)
                    finish()
                }

                override fun onFailed(errorCode: String?, msg: String?, error: Any?) {
                    LoadingDialogUtil.dismiss()
                    // The server's message is shown as a toast and the screen stays open, so the
                    // user can tap submit again.
                    this@ArtisanToRectifyActivity.showToast(msg)
                }
            }
        )
    }

}
