/*
 * Shows a bottom dialog offering photo, video, local file or album. It checks camera and storage
 * permission, starts the matching activity and turns that activity's result into Uri callbacks.
 * createDialog must run before showDialog because it builds the dialog and stores the
 * MediaSelectCallback, and the host activity has to forward onActivityResult here. selectOneFuc is
 * shared between the option handlers and the dismiss listener so that choosing an option does not
 * also report null. Album picks arrive through onUrisSelected, other picks through onUriSelected,
 * and cancellation, denied permission or unreadable results report null.
 */
package f.b.a.u.upload

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import com.soltatro.framework.message.ui.activity.FileBrowserActivity
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.LongUtils
import com.soltatro.framework.utils.PermissionUtils
import com.soltatro.library.databinding.DialogAddFunctionBinding
import com.soltatro.library.ui.thread.activity.AlbumActivity
import com.soltatro.library.ui.thread.activity.CameraActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.view.ToastUtil
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import java.io.File

/**
 * 对话框，拍照/视频/文件选择器
 * 记得在activity重写onActivityResult方法
 * override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
 * super.onActivityResult(requestCode, resultCode, data)
 *   dialog.onActivityResult(requestCode, resultCode, data)
 *}
 */
class UploadOptionDialog {

    /**
     * Stays null until createDialog runs; until then showDialog does nothing.
     */
    var dialog: Dialog? = null

    /**
     * Set in createDialog; every result path reads it, so while it is null all results are
     * dropped.
     */
    var funResult: MediaSelectCallback? = null

    /**
     * When set, the dismiss listener skips reporting null for that one dismissal and then clears
     * it.
     */
    var selectOneFuc = false

    fun showDialog() {
        dialog?.show()
    }

    fun createDialog(activity: Activity, result: MediaSelectCallback) {
        val view = DialogAddFunctionBinding.inflate(activity.layoutInflater)
        funResult = result
        dialog = RKDialog.Builder(activity)
            .addProfile(RKDialogProfile(11380343).setStrokeWidth(0).setBackgroundColorRes(android.R.color.transparent).setRroundCorner(0))
            .setCustomView(view.root)
            .setBottomDisplay(true)
            .build()
        // Cancel only dismisses; the null report comes from the dismiss listener below.
        view.cancel.setOnClickListener { //取消
            dialog?.dismiss()
        }
        view.selectPhoto.setOnClickListener { //选择拍照
            // Action types: 1 photo, 2 video, 3 file, 4 album, matched in openSelectedAction.
            checkPermissionAndOpen(activity,1)
        }

        view.selectVideo.setOnClickListener {//选择视频
            checkPermissionAndOpen(activity,2)
        }

        view.selectFile.setOnClickListener {//选择本地文件
            checkPermissionAndOpen(activity,3)
        }

        view.selectAlbum.setOnClickListener {//选择手机相册
            checkPermissionAndOpen(activity,4)
        }

        // Tapping cancel or swiping leaves the flag false, so null is reported. Tapping an option
        // sets it true first, so that dismissal reports nothing, and the flag is then reset for
        // the next showing.
        dialog?.setOnDismissListener { //通过手势移除dialog或者点击取消按钮事件
            if (!selectOneFuc){
                funResult?.onUriSelected(null)
            }
            selectOneFuc = false
        }
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    @SuppressLint("CheckResult")
    private fun checkPermissionAndOpen(activity: Activity,actionType:Int) {
        // Must be set before dismiss() so the dismiss listener sees it and skips its null report.
        selectOneFuc=true
        dialog?.dismiss()
        // If neither permission is denied, the picker opens at once; otherwise RxPermissions asks,
        // and the picker opens only when both are granted.
        if (!PermissionUtils.anyPermissionDenied(
                activity,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        ) {
            openSelectedAction(activity,actionType)
            return
        }
        com.tbruyelle.rxpermissions2.RxPermissions(activity).request(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            .subscribe { aBoolean: Boolean? ->
                if (aBoolean!!) {
                    openSelectedAction(activity,actionType)
                } else {
                    // The dismiss listener already skipped its null, so this is the caller's only
                    // report on denial.
                    funResult?.onUriSelected(null)
                    ToastUtil.show(
                        activity,
                        "请开启拍照和读取文件权限"
                    )
                }
            }
    }

    private fun openSelectedAction(activity: Activity,actionType:Int){
        when(actionType){
            4->{
                // The album results are read under REQUEST_ALBUM in onActivityResult.
                AlbumActivity.startForResult(
                    activity as Activity?, null, RequestCodes.REQUEST_CAMERA,
                    RequestCodes.REQUEST_ALBUM
                )
            }
            3->{
                FileBrowserActivity.startForResult(
                    activity as Activity,
                    RequestCodes.REQUEST_FILE
                )
            }
            1,2->{
                // Photo and video share CameraActivity and REQUEST_CAMERA; handleCameraResult
                // tells them apart by resultCode.
                CameraActivity.startForResult(activity as Activity,RequestCodes.REQUEST_CAMERA)
            }
        }
    }


    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null Intent reports null before the request code is checked. A non-null Intent with a
        // code not listed below reports nothing.
        if (data == null) {
            funResult?.onUriSelected(null)
            return
        }
        when(requestCode){
            RequestCodes.REQUEST_FILE->{//文件
                handleFileResult(data)
            }
            RequestCodes.REQUEST_CAMERA->{//相机拍摄
                handleCameraResult(resultCode,data)
            }
            RequestCodes.REQUEST_ALBUM->{//相册
                handleAlbumResult(resultCode,data)
            }
        }
    }

    private fun handleFileResult(data: Intent){
        try {
            // A missing extra leaves path null, so File(path) throws NullPointerException and the
            // catch reports null.
            val path = data.getStringExtra("EXTRA_DATA_PATH")
            val uri = Uri.fromFile(File(path))
            funResult?.onUriSelected(uri)
        } catch (e:Exception){
            funResult?.onUriSelected(null)
        }
    }

    private fun handleCameraResult(resultCode: Int, data: Intent?) {
        try {
            var uri: Uri
            val path: String?
            if (resultCode == RequestCodes.RESULT_VIDEO) { //处理视频结果
                path = data?.getStringExtra("video")
                uri = Uri.fromFile(File(path))
                funResult?.onUriSelected(uri)
            } else { //处理图片结果
                path = data?.getStringExtra("take_photo")
                uri = Uri.fromFile(File(path))
                funResult?.onUriSelected(uri)
            }
        } catch (e: Exception) {
            funResult?.onUriSelected(null)
        }
    }

    /**
     * A subclass is needed so Gson keeps the List<ImageAttr?> element type.
     */
    class ImageAttrListToken : TypeToken<List<ImageAttr?>?>()

    private fun handleAlbumResult(resultCode: Int, data: Intent?) {
        if (resultCode==Activity.RESULT_OK){
            //拿到图片返回数据
            val imageDatas = data?.getStringExtra("imageData")
            // Gson returns null for a null or empty string, and the isEmpty check below turns that
            // into a null report.
            val libraryImageDataList = Gson().fromJson<List<ImageAttr?>?>(imageDatas, ImageAttrListToken().type)
            if (CollectionUtils.isEmpty(libraryImageDataList)) {
                funResult?.onUriSelected(null)
                return
            }
            // One slot per returned image keeps album order. For example, one image with imageId
            // "42" and one without give a content Uri ending in /42 and a file Uri built from the
            // second image's url.
            val uris= arrayOfNulls<Uri>(libraryImageDataList?.size?:0)
            for ((index,data) in (libraryImageDataList?:ArrayList()).withIndex()){
                // Entries without imageId are treated as file paths; the others become MediaStore
                // image content Uris from their numeric id.
                if (TextUtils.isEmpty(data?.imageId)) {
                    uris[index]=Uri.fromFile(File(data?.url))
                } else {
                    uris[index]=ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, LongUtils.parseLongOrNull(data?.imageId)!!)
                }
            }
            funResult?.onUrisSelected(uris)
        }else{
            // Any result other than RESULT_OK, such as backing out of the album, reports null.
            funResult?.onUriSelected(null)
        }

    }
}
