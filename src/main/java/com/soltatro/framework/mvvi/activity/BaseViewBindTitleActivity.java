/*
 * Overrides BindingActivity's hooks so each calls a screen-facing method, whose default goes back
 * to super's hook; screens may override either name. The getters hand out the bindings the base
 * holds.
 */
package com.soltatro.framework.mvvi.activity;

import androidx.viewbinding.ViewBinding;

import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;

import app.ui.base.BindingActivity;

/**
 * A BindingActivity (title bar, loading and failed views above the screen's binding) under the
 * names its screens use: viewBind, titleBind, loadBind and loadFailBind for the bindings,
 * reloadData() for the retry, isNeedStatus() and setStateBarColor() for the status-bar place,
 * isNeedTitle() for the title bar.
 */
public abstract class BaseViewBindTitleActivity<V extends ViewBinding> extends BindingActivity<V> {

    public V getViewBind() {
        return binding;
    }

    public TitleLayoutNoRootidBinding getTitleBind() {
        return titleBinding;
    }

    public LoadingViewNoRootidBinding getLoadBind() {
        return loadingBinding;
    }

    public LoadFailedViewNoRootidBinding getLoadFailBind() {
        return failedBinding;
    }

    /**
     * Shows the screen's content in place of the loading view (LoadStateView.showContent() brings
     * up the content the base passes third).
     */
    protected void showContent() {
        super.showContent();
    }

    /** Runs when the failed view's retry button is pressed. */
    public void reloadData() {
    }

    @Override
    public void onRetry() {
        reloadData();
    }

    public boolean isNeedStatus() {
        // Each default calls super's hook directly; calling the overridden hook instead would
        // recurse without end.
        return super.hasStatusBar();
    }

    @Override
    public boolean hasStatusBar() {
        return isNeedStatus();
    }

    public int setStateBarColor() {
        return super.getStatusBarColor();
    }

    @Override
    public int getStatusBarColor() {
        return setStateBarColor();
    }

    public boolean isNeedTitle() {
        // Override to hide or show the title bar; the default keeps the base's choice.
        return super.isTitleVisible();
    }

    @Override
    public boolean isTitleVisible() {
        return isNeedTitle();
    }
}
