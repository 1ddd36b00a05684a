/*
 * Codes used to start media pickers and tell their results apart.
 */
package f.b.a.u.upload

object RequestCodes {
    const val REQUEST_CAMERA = 9
    const val REQUEST_FILE = 16// 文件
    const val REQUEST_ALBUM = 17// 图库选择
    const val RESULT_VIDEO = 100
}
