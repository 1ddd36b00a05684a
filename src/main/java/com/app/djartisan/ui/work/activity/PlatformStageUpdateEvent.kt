/*
 * Holds one compile-time string constant for other code to share.
 */
package com.app.djartisan.ui.work.activity

object PlatformStageUpdateEvent {
    const val platformStageUpdate = "platform_stage_update"
}
