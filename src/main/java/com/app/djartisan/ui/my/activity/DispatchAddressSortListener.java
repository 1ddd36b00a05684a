/*
 * Dialog listener for removing a dispatch address: a right-button press asks
 * DispatchConfigurationActivity.requestClearAddress to clear the entry identified by the bean's
 * sort value, and a left-button press does nothing.
 */
package com.app.djartisan.ui.my.activity;

import com.app.djartisan.call.dialog.TwoButtonDialog;
import com.soltatro.framework.network.bean.dispatch.DispatchAddressBean;

class DispatchAddressSortListener implements TwoButtonDialog.TwoButtonListener {

    DispatchAddressSortListener(DispatchConfigurationActivity owner, DispatchAddressBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onRightClick() {
        DispatchConfigurationActivity.requestClearAddress(owner, bean.getSort());
    }

    @Override
    public void onLeftClick() {

    }

    final DispatchConfigurationActivity owner;
    final DispatchAddressBean bean;
}
