/*
 * Creates a case from a title, content and optional photos. The photos are uploaded first, then
 * the returned file records are submitted together with the text. One loading dialog spans both
 * steps: it opens before the upload and is dismissed in whichever callback ends the flow. On
 * success a toast is shown, the activity finishes and a StampedCount event is posted on the
 * default EventBus.
 */
package com.app.djartisan.viewmodel

import android.app.Activity
import app.artisan.casecenter.api.CaseApi
import com.app.djartisan.model.StampedCount
import com.soltatro.framework.mvvi.viewmodel.BaseViewModel
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.utils.CollectionUtils
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.view.ToastUtil
import com.soltatro.framework.dialog.LoadingDialogUtil
import com.soltatro.framework.network.request.callback.ResultCallback
import org.greenrobot.eventbus.EventBus
import upload.impl.ImageUploaderAlt

class UploadCaseViewModel: BaseViewModel() {

    override fun loadData() {

    }

    override fun loadMore() {}

    fun uploadPhotosAndSubmit(activity: Activity, title: String, content: String,
                              list: List<ImageAttr>?) {
        LoadingDialogUtil.show(activity)
        // With no photos the upload step is skipped and an empty list is submitted, so the request
        // does not wait on the uploader.
        if (CollectionUtils.isEmpty(list)) {
            submitCase(activity, title, content, emptyList())
        } else {
            ImageUploaderAlt().uploadImages(list, object : ResultCallback<List<FileBean>?>() {
                override fun onSuccess(result: ResultBean<List<FileBean>?>?) {
                    // The loading dialog stays open here because submitCase's callbacks dismiss
                    // it. result?.data may be passed on as null.
                    submitCase(activity, title, content, result?.data)
                }

                override fun onFailed(code: String?, msg: String?, data: Any?) {
                    LoadingDialogUtil.dismiss()
                    ToastUtil.show(activity, "图片上传失败")
                }

            })
        }
    }

    fun submitCase(activity: Activity, title: String, content: String,
                   list: List<FileBean>?) {
        // Every outcome of this request dismisses the loading dialog that uploadPhotosAndSubmit
        // opened. A failure shows the server message and leaves the activity open so the user can
        // retry.
        CaseApi.addCase(title, content, list, object : ResultCallback<Any?>() {
            override fun onFailed(code: String?, msg: String?, data: Any?) {
                LoadingDialogUtil.dismiss()
                ToastUtil.show(activity, msg)
            }

            override fun onSuccess(result: ResultBean<Any?>?) {
                LoadingDialogUtil.dismiss()
                ToastUtil.show(activity, "上传成功")
                activity.finish()
                EventBus.getDefault().post(StampedCount(5))
            }

        })
    }
}
