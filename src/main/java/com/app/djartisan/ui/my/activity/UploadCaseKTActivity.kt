/*
 * Collects a case's title, content and images, then lets the user preview or publish them. Tapping
 * the add tile opens PictureActivity, passing the images already chosen. The picked images come
 * back as an EventBus Message whose what equals REQUEST_PICTURE, and onMessage replaces the
 * adapter's images with them. Publishing checks title and content here, then hands them and the
 * images to the view model's uploadPhotosAndSubmit.
 */
package com.app.djartisan.ui.my.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.base.ContentActivity
import com.app.djartisan.accept.adapter.UploadImageAdapter
import com.app.djartisan.databinding.ActivityUploadCaseBinding
import com.app.djartisan.viewmodel.UploadCaseViewModel
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.view.ToastUtil
import com.soltatro.framework.utils.RecyclerViewUtil
import com.soltatro.library.ui.thread.activity.PictureActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 上传案例：标题、内容和图片，可先预览；发布时先传图再提交案例
 */
class UploadCaseKTActivity : ContentActivity<ActivityUploadCaseBinding>(), View.OnClickListener {

    companion object {
        /**
         * This value is both the request code passed to PictureActivity and the what that
         * onMessage matches, so the two uses must stay equal.
         */
        const val REQUEST_PICTURE = 20230801

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, UploadCaseKTActivity::class.java))
        }
    }

    private lateinit var viewModel: UploadCaseViewModel
    private lateinit var imageAdapter: UploadImageAdapter

    override fun createBinding() = ActivityUploadCaseBinding.inflate(layoutInflater)

    override fun initView() {
        viewModel = ViewModelProvider(this).get(UploadCaseViewModel::class.java)
        // The adapter is an anonymous subclass so that its add tile can open the picture picker
        // with this activity and the current images.
        imageAdapter = object : UploadImageAdapter(activity) {
            override fun onAddImage() {
                PictureActivity.start(activity, images, REQUEST_PICTURE)
            }

            override fun onCountChanged(count: Int) {}
        }
        RecyclerViewUtil.setupGridList(contentView.imageList, imageAdapter, 3)
        setClickListeners(this, contentView.btnCancel, contentView.btnPreview, contentView.btnRelease)
    }

    override fun onClick(v: View?) {
        // Both fields are read and trimmed on every click, even Cancel. Input that is only
        // whitespace counts as empty in the publish check.
        val title = contentView.titleEt.text.toString().trim()
        val content = contentView.titleContent.text.toString().trim()
        when (v) {
            contentView.btnCancel -> onBackPressed()
            // Preview runs no empty check, so a blank title or content can still be previewed.
            contentView.btnPreview -> PreviewCaseActivity.start(activity, title, content, imageAdapter.images)
            contentView.btnRelease -> {
                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
                    ToastUtil.show(activity, "请输入案例标题和内容")
                    return
                }
                // Only title and content are required; the image list may be empty.
                viewModel.uploadPhotosAndSubmit(activity, title, content, imageAdapter.images)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        // Other messages on the bus are ignored. For this what, obj is cast to a List of ImageAttr
        // and copied into a new mutable list, so the adapter does not hold the sender's list.
        // ThreadMode.MAIN makes it safe to touch the adapter here.
        if (message.what == REQUEST_PICTURE) {
            imageAdapter.setImages((message.obj as List<ImageAttr>).toMutableList())
        }
    }

    /**
     * Returning true makes the activity take part in EventBus, which onMessage depends on.
     */
    override fun isBindEventBusHere() = true
}
