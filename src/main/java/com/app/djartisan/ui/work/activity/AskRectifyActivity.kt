/*
 * Lets the user pick up to nine photos and a remark for an acceptance item, upload the photos,
 * then submit them with the remark through ArtisanAcceptApi.activeAcceptNoPass. The start helper
 * puts three extras, which initView reads before building the AlbumController. The controller
 * reports its photo count, and that count decides whether the submit button is active. A submit
 * tap uploads the images first and passes the returned FileBeans to submitAskRectify, which on
 * success closes two earlier screens, posts a FlowBus update and finishes. Activity results and
 * EventBus messages must be forwarded to the controller for the album to work.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityAskRectifyBinding
import com.soltatro.framework.album.AlbumController
import com.soltatro.framework.dialog.LoadingDialogUtil
import app.view.ext.setTextColorRes
import com.soltatro.framework.ext.showToast
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.network.artisan.workbill.ArtisanAcceptApi
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.request.callback.ResultCallback
import upload.impl.ImageUploader
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.CollectionUtils
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.view.ToastUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 催整改
class AskRectifyActivity : BaseViewBindActivity<ActivityAskRectifyBinding>() {

    /**
     * Created in initAlbum, which initView calls, so it must not be touched before initView has
     * run.
     */
    private lateinit var albumController: AlbumController

    companion object {

        /**
         * The extra keys here must match the ones initView reads back; any of the three values may
         * be null.
         */
        fun start(activity: Activity, activeAcceptItemId: String?, houseId: String?, houseName:String?) {
            val i = Intent(activity, AskRectifyActivity::class.java)
            i.putExtra("activeAcceptItemId", activeAcceptItemId)
            i.putExtra("houseId", houseId)
            i.putExtra("houseName", houseName)
            activity.startActivity(i)
        }
    }

    private var activeAcceptItemId: String? = null

    private var houseId: String? = null
    private var houseName:String? = null

    /**
     * Returning true opts this screen into the EventBus registration the base class manages, which
     * onMessage depends on.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    override fun initView() {
        activeAcceptItemId = intent.getStringExtra("activeAcceptItemId")
        houseId = intent.getStringExtra("houseId")
        houseName = intent.getStringExtra("houseName")
        // Runs after houseId and houseName are read, because initAlbum passes both to the
        // controller. setBtnUI then draws the button disabled, since btnCanClick starts false.
        initAlbum()
        setBtnUI()
        viewBind.iconClose.setOnClickListener { onBackPressed() }

        viewBind.btnSubmit.setOnClickListener {
            // Repeated taps within the throttle window are dropped, so one tap starts at most one
            // upload.
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            uploadImg()
        }
    }

    private fun initAlbum() {
        albumController = AlbumController()
            .setContext(activity)
            .setMaxCount(9)//最大张数
            .setColumnCount(4)//列数量
            .setHouseId(houseId)
            .setHouseName(houseName)
            .setSelectListener(object : AlbumController.AlbumSelectListener {
                override fun onCountChanged(count: Int) {
                    // Any count above zero enables the button; removing the last photo (count 0)
                    // disables it again.
                    btnCanClick = count > 0
                    setBtnUI()
                }
            })
            .bindView(viewBind.imgList, 1)
    }


    private var btnCanClick = false

    private fun setBtnUI() {
        if (btnCanClick) {
            // Clickability is switched together with the colours, so a grey button also ignores
            // taps.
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
        //上传图片逻辑
        LoadingDialogUtil.show(activity)
        val lists = albumController.imageList
        if (CollectionUtils.isEmpty(lists)) {
            return
        }
        // Submitting waits for the upload, because the remark is sent together with the uploaded
        // file list. The loading dialog stays up across both calls.
        ImageUploader().uploadImages(lists, object : ResultCallback<List<FileBean>>() {
            override fun onSuccess(resultBean: ResultBean<List<FileBean>>?) {
                submitAskRectify((resultBean?.data)as List<FileBean>?)
            }

            // An upload failure only hides the dialog and shows a toast; nothing is submitted, so
            // the user can tap again.
            override fun onFailed(code: String?, msg: String?, data: Any?) {
                LoadingDialogUtil.dismiss()
                ToastUtil.show(activity, "上传图片失败")
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The album controller receives every result, so photo picking or capture that it starts
        // can return into the list.
        albumController.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * MAIN delivery hands each message to the album controller on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        albumController.onMessage(message)
    }

    override fun providerViewBinding(): ActivityAskRectifyBinding {
        return ActivityAskRectifyBinding.inflate(layoutInflater)
    }




    // 催整改
    private fun submitAskRectify(fileBeans:List<FileBean>?) {
        ArtisanAcceptApi.activeAcceptNoPass(
            activeAcceptItemId,
            viewBind.etRemark.text.toString(),
            fileBeans,
            object : ResultCallback<Any>() {
                // On success, the spec and detail screens are closed from the app manager's stack.
                // A null value is posted on "un_platform_stage_update" in this screen's
                // lifecycleScope, and then this screen finishes.
                override fun onSuccess(resultBean: ResultBean<Any>?) {
                    LoadingDialogUtil.dismiss()
                    RKAppManager.getAppManager().finishActivity(WorkAcceptSpecActivity::class.java)
                    RKAppManager.getAppManager().finishActivity(WorkAcceptDetailActivity::class.java)
                    FlowBus.with<Long>("un_platform_stage_update").postIn(lifecycleScope,null)

                    finish()
                }

                // On failure, the dialog is hidden and the server message is shown; the screen
                // stays open with its photos and remark for a retry.
                override fun onFailed(code: String?, msg: String?, data: Any?) {
                    LoadingDialogUtil.dismiss()
                    showToast(this@AskRectifyActivity, msg)
                }
            })
    }
}
