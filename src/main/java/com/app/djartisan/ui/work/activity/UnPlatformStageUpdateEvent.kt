/*
 * Holds one compile-time string constant for other code to share.
 */
package com.app.djartisan.ui.work.activity

object UnPlatformStageUpdateEvent {
    const val unPlatformStageUpdate = "un_platform_stage_update"
}
