/*
 * Holds one compile-time string constant for other code to share.
 */
package com.app.djartisan.ui.work.activity

object UpdateBySptIdEvent {
    const val updateBySptId = "update_by_spt_id"
}
