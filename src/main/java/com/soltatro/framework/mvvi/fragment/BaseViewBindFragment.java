/*
 * Lets a fragment report its load result through a LoadStateView it sets itself; until
 * loadStateView is set, showContent and showError do nothing.
 */
package com.soltatro.framework.mvvi.fragment;

import androidx.viewbinding.ViewBinding;

import com.soltatro.framework.component.LoadStateView;

import framework.base.arch.mvvm.fragment.BaseBindingFragment;

/**
 * A binding fragment that loads by itself: it sets loadStateView to its loading, failed and
 * content views, then reports the result with showContent() or showError().
 */
public abstract class BaseViewBindFragment<V extends ViewBinding> extends BaseBindingFragment<V> {
    /**
     * Null until the subclass assigns it.
     */
    protected LoadStateView loadStateView;

    /** Brings up the content in place of the loading view (LoadStateView.showContent() shows the third view). */
    protected void showContent() {
        if (loadStateView != null) {
            loadStateView.showContent();
        }
    }

    protected void showError(String code, String msg) {
        if (loadStateView != null) {
            // code and msg go to the failed view's hint unchanged.
            loadStateView.showFailureWithHint(code, msg);
        }
    }
}
