/*
 * Renames PagedListActivity's hooks for subclasses. Each base hook is overridden to call the
 * screen-facing method, and that method's default calls super's version, so overriding either name
 * changes the behaviour while the default stays the base's. The getters expose the bindings the
 * base holds.
 */
package com.soltatro.framework.mvvi.activity;

import androidx.viewbinding.ViewBinding;

import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.soltatro.library.databinding.ViewRefreshLayoutBinding;

import app.ui.base.PagedListActivity;

/**
 * A PagedListActivity (title bar, loading and failed views, the screen's binding inside a
 * pull-to-refresh layout) under the names its screens use. initData(type) is where a screen
 * loads: type 1 on entry, 2 on pull-down and retry, 3 on load-more; the screen hands the result to
 * loadMore(type, result, listener).
 */
public abstract class BaseVBRefresh2Activity<V extends ViewBinding, RD> extends PagedListActivity<V, RD> {

    /**
     * Same contract as the base PageLoadListener, under this class's name.
     */
    public interface PageLoadListener<RD> extends PagedListActivity.PageLoadListener<RD> {
    }

    /** Type 1 shows the loading view; the screen then starts its request. */
    public void initData(int type) {
        // Must stay super.showStatus: calling showStatus here would loop back into initData.
        super.showStatus(type);
    }

    @Override
    protected void showStatus(int newCurrentPage) {
        initData(newCurrentPage);
    }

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

    public ViewRefreshLayoutBinding getRefreshBind() {
        return refreshBinding;
    }

    public boolean isNeedStatus() {
        // Calls super rather than hasStatusBar(), so this pair does not recurse; overriding
        // isNeedStatus decides whether the status-bar place is shown.
        return super.hasStatusBar();
    }

    @Override
    public boolean hasStatusBar() {
        return isNeedStatus();
    }

    public int setStateBarColor() {
        // Same pattern: the int returned becomes the colour of the status-bar place.
        return super.getStatusBarColor();
    }

    @Override
    public int getStatusBarColor() {
        return setStateBarColor();
    }
}
