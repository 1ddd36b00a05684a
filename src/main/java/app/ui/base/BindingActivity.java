/*
 * Builds an activity screen from a vertical AutoLinearLayout placed in the inherited
 * frameLayoutContentPlace. The column holds an optional status-bar spacer, a title bar, a loading
 * view, a failure view and the subclass's own ViewBinding, in that order. onCreate runs
 * initBinding, which inflates V by reflection, then initViews, then the title visibility choice,
 * the subclass hook initView and, when enabled, click binding. A LoadStateView built over the
 * loading, failure and content views drives showContent and showError, and its retry goes to
 * onRetry.
 */
package app.ui.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.soltatro.framework.component.LoadStateView;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BindingActivity<V extends ViewBinding> extends BaseThreadActivity {
    protected AutoLinearLayout rootLayout;
    protected TitleLayoutNoRootidBinding titleBinding;
    protected LoadingViewNoRootidBinding loadingBinding;
    protected LoadFailedViewNoRootidBinding failedBinding;
    protected View statusBarView;
    protected LoadStateView loadingHelper;
    /**
     * Not assigned in this class; when a subclass sets it, showError and showContent also end its
     * refresh.
     */
    protected SmartRefreshLayout refreshLayout;
    /**
     * Filled by initBinding before initViews adds its root to rootLayout.
     */
    protected V binding;


    @SuppressWarnings("unchecked")
    private void initBinding() {
        // Reads the type argument from the concrete class's direct superclass, so the activity
        // must extend this class, or a generic subclass whose first type argument is the binding,
        // with a concrete binding type; otherwise the ParameterizedType cast fails. Example: class
        // A extends RefreshActivity<ABinding> yields ABinding as argument 0.
        Type type = getClass().getGenericSuperclass();
        if(type!=null) {
            Class<V> bindingClass = (Class<V>) ((ParameterizedType) type).getActualTypeArguments()[0];
            try {
                // Calls the generated static inflate(LayoutInflater) of the binding class; the
                // null receiver works because the method is static. Reflection failures are only
                // printed, leaving binding null.
                Method method = bindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
                binding = (V) method.invoke(null, getLayoutInflater());
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Does nothing unless getClickListener is overridden to return a listener; the walk starts at
     * rootLayout, so the title, state views and content are all scanned.
     */
    private void initClickListeners() {
        if (getClickListener() != null) {
            bindClickable(rootLayout);
        }
    }

    protected void showError(String code, String msg) {
        if (loadingHelper != null) {
            loadingHelper.showFailureWithHint(code,msg);
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }
    public void setMenuTextColor(int colorId){
        titleBinding.menuText.setVisibility(View.VISIBLE);
        titleBinding.menuText.setTextColor(colorId);
    }
    protected void initViews() {
        titleBinding = TitleLayoutNoRootidBinding.inflate(getLayoutInflater());
        loadingBinding = LoadingViewNoRootidBinding.inflate(getLayoutInflater());
        failedBinding = LoadFailedViewNoRootidBinding.inflate(getLayoutInflater());
        rootLayout = new AutoLinearLayout(activity);
        AutoLinearLayout.LayoutParams halLp = new AutoLinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        rootLayout.setOrientation(AutoLinearLayout.VERTICAL);
        rootLayout.setLayoutParams(halLp);
        frameLayoutContentPlace.addView(rootLayout);
        // The spacer is only added when the inherited isShowStatusBarPlaceColor() is false and
        // hasStatusBar() is true; it is as tall as the status bar and its color comes from
        // getStatusBarColor.
        if (!isShowStatusBarPlaceColor() && hasStatusBar()) {
            statusBarView = new View(activity);
            AutoLinearLayout.LayoutParams params2 = new AutoLinearLayout.LayoutParams(AutoLinearLayout.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity));
            statusBarView.setLayoutParams(params2);
            statusBarView.setBackgroundColor(getStatusBarColor());
            rootLayout.addView(statusBarView);
        }
        rootLayout.addView(titleBinding.getRoot(), new AutoLinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, AutoUtils.getPercentHeightSize(100)));
        rootLayout.addView(loadingBinding.getRoot(), halLp);
        rootLayout.addView(failedBinding.getRoot(), halLp);
        rootLayout.addView(binding.getRoot(), halLp);
        // The binding root is the helper's content view, so showContent reveals the subclass
        // layout; the anonymous subclass forwards retry to this activity's overridable onRetry.
        loadingHelper = new LoadStateView(loadingBinding.getRoot(), failedBinding.getRoot(), binding.getRoot()) {
            @Override
            protected void onRetry() {
                BindingActivity.this.onRetry();
            }
        };
    }

    protected void showContent() {
        if (loadingHelper != null) {
            loadingHelper.showContent();
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initBinding must run first because initViews adds binding's root; initView runs after
        // title visibility is set, so subclasses can use the title setters and views there.
        initBinding();
        initViews();
        if (isTitleVisible()) {
            titleBinding.getRoot().setVisibility(View.VISIBLE);
        }else {
            titleBinding.getRoot().setVisibility(View.GONE);
        }
        initView();
        if (shouldBindClicks()) {
            initClickListeners();
        }
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        titleBinding.title.setVisibility(View.VISIBLE);
        titleBinding.title.setText(charSequence);
    }

    public void onRetry() {

    }

    public boolean hasStatusBar() {
        return true;
    }

    public View.OnClickListener getClickListener() {
        return null;
    }

    public void showToast(String msg) {
        // Checks the activity state at call time and posts the toast to the UI thread, so it can
        // be called from a background thread.
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(() -> ToastUtil.show(activity, msg));
        }
    }
    public void initView() {

    }
    @Override
    public void setTitle(int resId) {
        titleBinding.title.setVisibility(View.VISIBLE);
        titleBinding.title.setText(resId);
    }
    public void setMenuText(CharSequence menuText){
        titleBinding.menuText.setVisibility(View.VISIBLE);
        titleBinding.menuText.setText(menuText);
    }
    public void setBackIcon(int backIcon){
        titleBinding.back.setVisibility(View.VISIBLE);
        titleBinding.back.setImageResource(backIcon);
    }
    protected boolean shouldBindClicks() {
        return false;
    }
    public void setClickListeners(View.OnClickListener listener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    private void bindClickable(ViewGroup viewGroup) {
        ViewGroup parent = viewGroup;
        // Depth first: a child group's descendants are visited before the child itself is checked.
        // Any view whose content description is exactly "clickable" gets the listener from
        // getClickListener.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            if (view instanceof ViewGroup) {
                bindClickable((ViewGroup) view);
            }
            if (view != null){
                if (!TextUtils.isEmpty(view.getContentDescription())){
                    if ("clickable".contentEquals(view.getContentDescription())) {
                        view.setOnClickListener(getClickListener());
                    }
                }
            }
        }
    }
    public void setMenuIcon(int menuIcon){
        titleBinding.menu01.setVisibility(View.VISIBLE);
        titleBinding.menu01.setImageResource(menuIcon);
    }
    public int getStatusBarColor() {
        return -1;
    }

    public boolean isTitleVisible() {
        return true;
    }

}
