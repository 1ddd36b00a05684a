/*
 * Uses the app's activity manager to close, in a fixed order, the screens of the phone-change
 * flow, ending with ArtisanVerCodeActivity itself.
 */
package com.app.djartisan.ui.my.activity

import com.ruking.frame.library.base.RKAppManager

class FinishActivitiesRunnable : Runnable {

    override fun run() {
        RKAppManager.getAppManager().finishActivity(ArtisanPhoneGetVerCodeActivity::class.java)
        RKAppManager.getAppManager().finishActivity(IdeInformationActivity::class.java)
        RKAppManager.getAppManager().finishActivity(IdeAuthenticationActivity::class.java)
        RKAppManager.getAppManager().finishActivity(PersonalCenterActivity::class.java)
        RKAppManager.getAppManager().finishActivity(ArtisanVerCodeActivity::class.java)
    }

    companion object {
        /**
         * One shared instance, so every caller posts the same Runnable object.
         */
        val instance = FinishActivitiesRunnable()
    }
}
