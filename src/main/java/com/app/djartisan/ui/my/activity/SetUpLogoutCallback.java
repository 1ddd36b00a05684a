/*
 * Logout request callback whose success and failure handlers are both empty, so the reply changes
 * nothing. It holds the SetUpActivity that created it but never reads it.
 */
package com.app.djartisan.ui.my.activity;

import com.soltatro.framework.network.bean.common.ResultBean;

import com.soltatro.framework.network.request.callback.ResultCallback;

class SetUpLogoutCallback extends ResultCallback<Object> {
    @Override
    public void onSuccess(ResultBean<Object> data) {

    }

    @Override
    public void onFailed(String code, String msg, Object data) {

    }

    SetUpLogoutCallback(SetUpActivity owner) {
        this.activity = owner;
    }

    final SetUpActivity activity;
}
