package f.b.a.u.upload

import android.net.Uri

/**
 * 媒体返回值回调，拍照/拍视频/文件/相册
 */

interface MediaSelectCallback{
    /**
     * 单个图片，视频，文件返回值
     * @param uri
     */
    fun onUriSelected(uri: Uri?)

    /**
     * 多个图片、视频，文件返回值
     * @param uris
     */
    fun onUrisSelected(uris: Array<Uri?>?)
}
