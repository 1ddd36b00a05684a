/*
 * Holds one compile-time string constant for other code to share.
 */
package com.app.djartisan.ui.work.activity

//整改事项 更新数据
object RectifyMattersUpdateEvent {
    const val rectifyMattersUpdate = "rectify_matters_update"
}
