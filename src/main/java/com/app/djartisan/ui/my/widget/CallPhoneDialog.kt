/*
 * Builds a dialog set to bottom display from an inflated layout and shows it as soon as an
 * instance is constructed, so callers never call show. The call row dials a fixed number and then
 * dismisses the dialog. The cancel row only dismisses it.
 */
package com.app.djartisan.ui.my.widget

import android.app.Activity
import com.app.djartisan.databinding.DialogCallPhoneArtisanBinding
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.PhoneUtils
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

class CallPhoneDialog(act: Activity) {

    private var dialog: RKDialog

    init {
        val binding = DialogCallPhoneArtisanBinding.inflate(act.layoutInflater)

        dialog = RKDialog.Builder(act)
            .addProfile(
                RKDialogProfile(11380343).setStrokeWidth(0)
                    .setBackgroundColorRes(android.R.color.transparent)
            )
            .setAllowPopAoftKey(true)
            .setCancelable(true)
            .setBottomDisplay(true)
            .setCustomView(binding.root)
            .build()

        binding.layoutCall.setOnClickListener {
            // When tryAcquire returns false the tap returns here, before dialing or dismissing.
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            PhoneUtils.dialPhone(act, "4000000000")
            dialog.dismiss()
        }

        binding.layoutCancle.setOnClickListener {
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            dialog.dismiss()
        }

        // This is set on the built dialog's window just before show, on top of the transparent
        // background given in the profile.
        dialog.window?.setBackgroundDrawableResource(android.R.color.white)
        dialog.show()
    }
}
