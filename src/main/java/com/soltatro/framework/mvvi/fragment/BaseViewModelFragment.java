/*
 * Creates the fragment's view model in onCreate, builds a LoadStateView whose retry calls
 * reloadData, and exposes it through getLoadingController. The three init methods make the same
 * call under different names.
 */
package com.soltatro.framework.mvvi.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.mvvi.viewmodel.BaseViewModel;
import com.zhy.autolayout.AutoLinearLayout;

import framework.base.arch.mvvm.fragment.BaseBindingFragment;

/**
 * A binding fragment with a view model of providerViewModelClass(), made before initView(). The
 * fragment hands its loading, failed and content views to initLoadingLayout() (also named
 * initLoadingController() and initLoadState()); the failed view's retry then calls reloadData().
 */
public abstract class BaseViewModelFragment<T extends BaseViewModel, V extends ViewBinding> extends BaseBindingFragment<V> {
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it survives configuration
     * changes and is cleared with the fragment.
     */
    protected T viewModel;
    /**
     * Null until one of the init methods runs; getLoadingController returns it as it is.
     */
    protected LoadStateView loadingHelper;

    public abstract Class<T> providerViewModelClass();

    /** Loads the page again; by default the view model's loadData(). */
    public void reloadData() {
        // Relies on onCreate having set viewModel.
        viewModel.loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the fragment's view is created, so views can observe the model at once.
        viewModel = new ViewModelProvider(this).get(providerViewModelClass());
    }

    protected void initLoadingLayout(AutoLinearLayout loadingLayout, AutoLinearLayout failedLayout, View contentView) {
        // Each call replaces the previous helper; retry always goes through reloadData, so
        // overriding reloadData changes what retry does.
        loadingHelper = new LoadStateView(loadingLayout, failedLayout, contentView) {
            @Override
            protected void onRetry() {
                reloadData();
            }
        };
    }

    protected void initLoadingController(AutoLinearLayout loadingLayout, AutoLinearLayout failedLayout, View contentView) {
        initLoadingLayout(loadingLayout, failedLayout, contentView);
    }

    protected void initLoadState(AutoLinearLayout loadingLayout, AutoLinearLayout failedLayout, View contentView) {
        initLoadingLayout(loadingLayout, failedLayout, contentView);
    }

    public LoadStateView getLoadingController() {
        return loadingHelper;
    }
}
