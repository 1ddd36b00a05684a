/*
 * Names the event key on which UnPlatformWorkFragment reloads its stages.
 */
package com.app.djartisan.ui.work.fragment

object StageUpdateEvent {
    const val stageUpdate = "stage_update"
}
