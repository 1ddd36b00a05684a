/*
 * Shows a full-screen agreement-update dialog that cannot be cancelled, with one of two layouts
 * chosen by app type. Each layout has its own binder that links every agreement entry to its
 * document through AgreementLinks, with taps passed through ClickThrottle. The shared dialog field
 * links the two stages: showAgreement stores the new dialog there, and the "i know" handlers read
 * it when tapped to dismiss it. Binding happens before the field is set, which works because no
 * handler runs until the dialog is visible.
 */
package com.soltatro.library.widget

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.init.AppConfig
import app.web.link.AgreementLinks
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.library.R
import com.soltatro.library.databinding.DialogAppAgreementUpdateBinding
import com.soltatro.library.databinding.DialogArtisanAgreementUpdateBinding
import com.ruking.frame.library.utils.RKWindowUtil

object AgreementUpdateDialog {

    fun showAgreement(activity: Activity) {
        // An app type of 1 picks the app layout, and every other value picks the artisan layout.
        val inflate =   when(AppConfig.getAppType()){
            1->DialogAppAgreementUpdateBinding.inflate(activity.layoutInflater)
            else->DialogArtisanAgreementUpdateBinding.inflate(activity.layoutInflater)
        }

        // inflate is typed only as the common supertype of both bindings, so this when smart-casts
        // it to reach the matching binder.
        when(inflate){
            is DialogAppAgreementUpdateBinding->{
                bindAppView(activity,inflate)
            }

            is DialogArtisanAgreementUpdateBinding->{
                bindArtisanView(activity,inflate)
            }
        }

        // Each call replaces the stored dialog. setCancelable(false) keeps back presses and
        // outside taps from closing it, which leaves the "i know" button as the only way out.
        dialog = Dialog(activity, R.style.Theme_AppCompat_Dialog)
        dialog?.apply {
            setCancelable(false)
            setContentView(inflate.root)
        }
        dialog?.show()
        val dialogWindow: Window? = dialog?.window
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        // The width is the full screen width, and the height is the screen height minus the status
        // bar, for example 2400 − 80 = 2320 px.
        lp?.width = RKWindowUtil.getScreenWidth(activity)
        lp?.height =  RKWindowUtil.getScreenHeight(activity)-RKWindowUtil.getStatusBarHeight(activity)
        dialogWindow?.attributes = lp
        // A transparent window background leaves only the inflated layout visible.
        dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * Wires four links: info service agreement, privacy policy, property clauses and user conduct
     * rules.
     */
    private fun bindArtisanView(
        activity: Activity,
        binding: DialogArtisanAgreementUpdateBinding
    ) {
        binding.agreement01.setOnClickListener{
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            AgreementLinks.openInfoServiceAgreement(activity)
        }
        binding.agreement02.setOnClickListener{
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            AgreementLinks.openPrivacyPolicy(activity)
        }
        binding.agreement03.setOnClickListener{
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            AgreementLinks.openPropertyClauses(activity)
        }
        binding.agreement04.setOnClickListener{
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            AgreementLinks.openUserConductRules(activity)
        }
        // Unlike the links, this button is not throttled. It dismisses whatever dialog the field
        // holds when it is tapped.
        binding.iKnow.setOnClickListener(View.OnClickListener {
            dialog?.dismiss()
        })
    }

    /**
     * Wires three links. The third opens the owner property rules instead of the property clauses,
     * and there is no user conduct link.
     */
    private fun bindAppView(
        activity: Activity,
        binding: DialogAppAgreementUpdateBinding
    ) {
        binding.agreement01.setOnClickListener{
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            AgreementLinks.openInfoServiceAgreement(activity)
        }
        binding.agreement02.setOnClickListener{
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            AgreementLinks.openPrivacyPolicy(activity)
        }
        binding.agreement03.setOnClickListener{
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            AgreementLinks.openOwnerPropertyRules(activity)
        }
        binding.iKnow.setOnClickListener(View.OnClickListener {
            dialog?.dismiss()
        })
    }

    /**
     * Null until showAgreement first runs. After that it holds the most recently shown dialog.
     */
    var dialog: Dialog? = null
}
