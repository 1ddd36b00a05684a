/*
 * Extends BindingActivity so the subclass content sits inside a refresh layout, and drives
 * loading, failure and load-more state by a page number. initViews builds the same column as the
 * parent but puts the refresh layout where the content goes and nests the binding root inside its
 * containerLayout, so the state helper's content view is the whole refresh layout. Page numbers
 * flow into showStatus from initView, onRetry and the refresh listener. Results come back through
 * showSuccess, showLoadMoreSuccess, showResult or showError2, which end the refresh and switch the
 * shown view.
 */
package app.ui.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.soltatro.framework.component.LoadStateView;
import com.soltatro.library.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.soltatro.library.databinding.ViewRefreshLayoutBinding;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import androidx.viewbinding.ViewBinding;

/**
 * 刷新和空数据
 */
public abstract class RefreshActivity<V extends ViewBinding> extends BindingActivity<V> {
    protected ViewRefreshLayoutBinding refreshBinding;

    /**
     * Same spacer the parent builds; only called from initViews when the status-bar conditions
     * hold, after rootLayout exists.
     */
    private void addStatusBar() {
        statusBarView = new View(activity);
        AutoLinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(getStatusBarColor());
        rootLayout.addView(statusBarView);
    }

    @Override
    protected void initViews() {
        // Replaces the parent layout without calling super, so the inherited refreshLayout field
        // stays unassigned and refreshes are finished through refreshBinding's root instead.
        titleBinding = TitleLayoutNoRootidBinding.inflate(getLayoutInflater());
        loadingBinding = LoadingViewNoRootidBinding.inflate(getLayoutInflater());
        failedBinding = LoadFailedViewNoRootidBinding.inflate(getLayoutInflater());
        refreshBinding=ViewRefreshLayoutBinding.inflate(getLayoutInflater());
        rootLayout = new AutoLinearLayout(activity);
        AutoLinearLayout.LayoutParams halLp = new AutoLinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        rootLayout.setOrientation(AutoLinearLayout.VERTICAL);
        rootLayout.setLayoutParams(halLp);
        frameLayoutContentPlace.addView(rootLayout);
        if (!isShowStatusBarPlaceColor() && hasStatusBar()) {
            addStatusBar();
        }
        rootLayout.addView(titleBinding.getRoot(), new AutoLinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, AutoUtils.getPercentHeightSize(100)));
        rootLayout.addView(loadingBinding.getRoot(), halLp);
        rootLayout.addView(failedBinding.getRoot(), halLp);
        rootLayout.addView(refreshBinding.getRoot(),halLp);
        // The content goes into the refresh layout's container rather than directly into
        // rootLayout.
        refreshBinding.containerLayout.addView(binding.getRoot());
        // initLoadingHelper must follow the refresh layout being added, and initRefresh leaves
        // load more disabled until a success.
        initLoadingHelper();
        initRefresh();
    }
    /**
     * Page values passed in shown code: initView passes 1, onRetry and onRefresh pass 2, and
     * onLoadMore passes 3. Only 1 changes state here.
     */
    protected void showStatus(int newCurrentPage) {
        if (newCurrentPage == 1) {
            loadingHelper.showLoading();
        }
    }
    /**
     * Page 1, or page 2 with code "00009999", shows the failure hint. Page 3 toasts a non-empty
     * msg and calls previousPage. Other pages only get the calls on the refresh root.
     * setEnableLoadMore receives false only for code "00009999". code must not be null.
     */
    protected void showResult(int newCurrentPage,String code,String msg){
        refreshBinding.getRoot().finishRefresh();
        // Example: a refresh (page 2) returning code "00009999" shows the failure hint and
        // disables load more; page 2 with any other code only ends the refresh and enables load
        // more.
        if (newCurrentPage == 1|| (newCurrentPage == 2 &&code.equals("00009999"))) {
            loadingHelper.showFailureWithHint(code,msg);
        } else if (newCurrentPage == 3){
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.show(activity, msg);
            }
            loadingHelper.previousPage();
        }
        refreshBinding.getRoot().setEnableLoadMore(!code.equals("00009999"));
    }
    protected void initLoadingHelper() {
        loadingHelper = new LoadStateView(loadingBinding.getRoot(), failedBinding.getRoot(), refreshBinding.getRoot()) {
            @Override
            protected void onRetry() {
                RefreshActivity.this.onRetry();
            }
        };
    }
    @Override
    public void initView() {
        showStatus(1);
    }
    @Override
    public void onRetry(){
        showStatus(2);
    }
    protected void showLoadMoreSuccess() {
        // Unlike showSuccess, leaves load more as it was and never resets the page.
        loadingHelper.showContent();
        refreshBinding.getRoot().finishRefresh();
    }
    protected void showSuccess(int newCurrentPage){
        loadingHelper.showContent();
        refreshBinding.getRoot().finishRefresh();
        refreshBinding.getRoot().setEnableLoadMore(true);
        // A successful refresh (page 2) calls resetPage on the helper; pages 1 and 3 keep the
        // helper's page as it is.
        if(newCurrentPage == 2) {
            loadingHelper.resetPage();
        }
    }
    /**
     * Shows the failure hint whatever the page, without touching load more.
     */
    protected void showError2(String code,String msg) {
        refreshBinding.getRoot().finishRefresh();
        loadingHelper.showFailureWithHint(code, msg);
    }

    /**
     * onLoadMore passes 3 and onRefresh passes 2 to showStatus. The two-argument callbacks switch the
     * image between loading1 and loading.
     */
    protected void initRefresh() {
        refreshBinding.gifImageView.setImageResource(R.mipmap.loading1);
        // Load more stays disabled until showSuccess, or showResult with another code, enables it;
        // the image starts as loading1 before any pull happens.
        refreshBinding.getRoot().setEnableLoadMore(false);
        refreshBinding.getRoot().setOnMultiPurposeListener(new com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener(){
            @Override
            public void onLoadMore(@NonNull @org.jetbrains.annotations.NotNull RefreshLayout refreshLayout) {
                showStatus(3);
            }

            @Override
            public void onRefresh(@NonNull @org.jetbrains.annotations.NotNull RefreshLayout refreshLayout) {
                showStatus(2);
            }

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean success) {
                refreshBinding.gifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onHeaderReleased(com.scwang.smartrefresh.layout.api.RefreshHeader header, int height, int maxHeight) {
                refreshBinding.gifImageView.setImageResource(R.mipmap.loading);
            }
        });

    }
}
