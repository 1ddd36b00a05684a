/*
 * Edits an existing case from values handed over in the launching Intent and saves the result
 * through CaseApi.updateCase. start packs the image list as JSON, and initView unpacks it into a
 * grid adapter. The release button runs release, which sorts the images and uploads the local
 * ones, then update, which sends everything and finishes on success. Picture picks come back as an
 * EventBus Message handled in onMessage rather than as an activity result.
 */
package com.app.djartisan.ui.my.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import android.text.TextUtils
import android.view.View
import app.artisan.casecenter.api.CaseApi
import app.ui.base.ContentActivity
import com.app.djartisan.accept.adapter.UploadImageAdapter
import com.app.djartisan.databinding.ActivityEditCaseBinding
import com.app.djartisan.model.StampedCount
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.view.ToastUtil
import com.soltatro.framework.dialog.LoadingDialogUtil
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.utils.RecyclerViewUtil
import com.soltatro.library.ui.thread.activity.PictureActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import upload.impl.ImageUploaderAlt

/**
 * 编辑案例：改标题、内容和图片后重新发布。已在服务器上的图片（http 地址）原样带上，
 * 新选的本地图片先上传
 */
class EditCaseActivity : ContentActivity<ActivityEditCaseBinding>(), View.OnClickListener {

    companion object {
        /**
         * Passed to PictureActivity as the request code and matched against Message.what in
         * onMessage; both sides must use this same value.
         */
        const val REQUEST_PICTURE = 20230802

        fun start(id: String?, activity: Activity, title: String?, content: String?, images: List<ImageAttr>?) {
            val intent = Intent(activity, EditCaseActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            intent.putExtra("content", content)
            // A null list is written as an empty JSON array, so initView decodes an empty list
            // instead of null.
            intent.putExtra("images", Gson().toJson(images ?: emptyList<ImageAttr>()))
            activity.startActivity(intent)
        }
    }

    private var caseId: String? = null
    private lateinit var imageAdapter: UploadImageAdapter

    override fun createBinding() = ActivityEditCaseBinding.inflate(layoutInflater)

    override fun initView() {
        caseId = intent.getStringExtra("id")
        contentView.caseTitle.setText(intent.getStringExtra("title"))
        contentView.caseContent.setText(intent.getStringExtra("content"))
        // The add slot opens PictureActivity with the adapter's current images, so the picker
        // starts from what is already chosen; count changes are ignored.
        imageAdapter = object : UploadImageAdapter(activity) {
            override fun onAddImage() {
                PictureActivity.start(activity, images, REQUEST_PICTURE)
            }

            override fun onCountChanged(count: Int) {}
        }
        RecyclerViewUtil.setupGridList(contentView.imageList, imageAdapter, 3)
        // The TypeToken keeps the ImageAttr element type; without it Gson would produce untyped
        // maps.
        val images: List<ImageAttr> = Gson().fromJson(intent.getStringExtra("images"), object : TypeToken<List<ImageAttr>>() {}.type)
        imageAdapter.setImages(images.toMutableList())
        setClickListeners(this, contentView.btnQuit, contentView.btnPreview, contentView.btnRelease)
    }

    override fun onClick(v: View?) {
        // Trimmed, so text made only of spaces counts as empty for the release check.
        val title = contentView.caseTitle.text.toString().trim()
        val content = contentView.caseContent.text.toString().trim()
        when (v) {
            contentView.btnQuit -> onBackPressed()
            contentView.btnPreview -> PreviewCaseActivity.start(activity, title, content, imageAdapter.images)
            contentView.btnRelease -> {
                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
                    ToastUtil.show(activity, "请输入案例标题和内容")
                    return
                }
                release(title, content)
            }
        }
    }

    private fun release(title: String, content: String) {
        // An image whose url starts with http is kept as a FileBean carrying only that url; any
        // other image, including one with a null url, is uploaded. With two http images and one
        // local path, kept has two entries and local has one.
        val kept = imageAdapter.images.filter { it.url?.startsWith("http") == true }.map { FileBean(null, it.url) }
        val local = imageAdapter.images.filter { it.url?.startsWith("http") != true }
        // The dialog shown here is dismissed only in update's callbacks or on upload failure.
        LoadingDialogUtil.show(activity)
        if (local.isEmpty()) {
            update(title, content, kept)
            return
        }
        ImageUploaderAlt().uploadImages(local, object : ResultCallback<List<FileBean>>() {
            override fun onSuccess(result: ResultBean<List<FileBean>>?) {
                // Uploaded files are appended after the kept ones, so server images come first in
                // the saved order whatever their grid position; null data counts as no uploads.
                update(title, content, kept + (result?.data ?: emptyList()))
            }

            override fun onFailed(code: String?, msg: String?, data: Any?) {
                LoadingDialogUtil.dismiss()
                // Nothing is saved on upload failure, and the screen stays open for another try.
                ToastUtil.show(activity, "图片上传失败")
            }
        })
    }

    private fun update(title: String, content: String, images: List<FileBean>) {
        // A null caseId is sent as an empty string.
        CaseApi.updateCase(caseId ?: "", title, content, images, object : ResultCallback<Any>() {
            override fun onSuccess(result: ResultBean<Any>?) {
                LoadingDialogUtil.dismiss()
                ToastUtil.show(activity, "修改成功")
                // StampedCount(5) is posted on the default EventBus before the screen closes.
                EventBus.getDefault().post(StampedCount(5))
                finish()
            }

            override fun onFailed(code: String?, msg: String?, data: Any?) {
                LoadingDialogUtil.dismiss()
                ToastUtil.show(activity, msg)
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        // Only REQUEST_PICTURE messages are used; obj must be a List<ImageAttr>, and it replaces
        // the whole image list rather than adding to it.
        if (message.what == REQUEST_PICTURE) {
            imageAdapter.setImages((message.obj as List<ImageAttr>).toMutableList())
        }
    }

    override fun isBindEventBusHere() = true
}
