/*
 * Base view model with empty hooks for screens to override, and one error LiveData reachable under
 * seven getter names.
 */
package com.soltatro.framework.mvvi.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.soltatro.framework.mvvi.bean.UIErrorBean;

/**
 * ViewModel of the MVVM screens. The screen calls loadData() once its views are in place and again
 * on retry; a failed load goes to the one error LiveData, which the screens observe under the
 * names below. release() runs when the view model is cleared.
 */
public abstract class BaseViewModel extends ViewModel {
    /**
     * Every getter below returns this same object, so observers under different names see the same
     * errors.
     */
    private final MutableLiveData<UIErrorBean> uiError = new MutableLiveData<>();

    /**
     * Called by BaseViewModelFragment.reloadData, so a fragment's retry lands here.
     */
    public void loadData() {
    }

    public void loadMore() {
    }

    public void initData() {
    }

    public void refresh() {
    }

    public void release() {
    }

    @Override
    protected void onCleared() {
        // release is the one cleanup hook; ViewModel calls onCleared when its owner's store is
        // cleared.
        release();
    }

    public MutableLiveData<UIErrorBean> getUiError() {
        return uiError;
    }

    public MutableLiveData<UIErrorBean> getErrorData() {
        return uiError;
    }

    public MutableLiveData<UIErrorBean> getErrorLiveData() {
        return uiError;
    }

    public MutableLiveData<UIErrorBean> getErrorSource() {
        return uiError;
    }

    public MutableLiveData<UIErrorBean> getErrorLD() {
        return uiError;
    }

    public MutableLiveData<UIErrorBean> getErrorLive() {
        return uiError;
    }

    public MutableLiveData<UIErrorBean> getUiErrorLD() {
        return uiError;
    }
}
