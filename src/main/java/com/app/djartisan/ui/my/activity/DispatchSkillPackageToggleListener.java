/*
 * Dialog listener that, on a right-button press, flips the skill package's enabled flag and hands
 * that same bean to DispatchConfigurationActivity.requestSaveSkill; a left-button press leaves the
 * bean untouched.
 */
package com.app.djartisan.ui.my.activity;

import com.app.djartisan.call.dialog.TwoButtonDialog;
import com.soltatro.framework.network.bean.dispatch.DispatchSkillPackageBean;

class DispatchSkillPackageToggleListener implements TwoButtonDialog.TwoButtonListener {

    DispatchSkillPackageToggleListener(DispatchConfigurationActivity owner, DispatchSkillPackageBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onRightClick() {
        // The flag is flipped first so that the save request carries the new state.
        bean.setEnabled(!bean.isEnabled());
        DispatchConfigurationActivity.requestSaveSkill(owner, bean);
    }

    @Override
    public void onLeftClick() {

    }

    final DispatchConfigurationActivity owner;
    final DispatchSkillPackageBean bean;
}
