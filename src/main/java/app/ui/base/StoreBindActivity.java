/*
 * Activity base that combines a ViewModel with the same title, loading, failure and content column
 * used by the binding-based screens. onCreate reads both type arguments of the concrete class's
 * direct superclass. Argument 0 is the ViewModel class, obtained either from VMStoreManager under
 * getStoreKey() or from a plain ViewModelProvider, and argument 1 is the ViewBinding class
 * inflated by reflection. It then builds the views, applies title visibility, calls initView and
 * optional click binding, and finally starts viewModel.loadData; retrying from the failure view
 * calls refreshData, which loads again.
 */
package app.ui.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.mvvi.store.VMStoreManager;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import com.soltatro.framework.mvvi.viewmodel.BaseViewModel;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class StoreBindActivity<T extends BaseViewModel, V extends ViewBinding> extends BaseThreadActivity {
    protected AutoLinearLayout rootLayout;
    protected TitleLayoutNoRootidBinding titleBinding;
    protected LoadingViewNoRootidBinding loadingBinding;
    protected LoadFailedViewNoRootidBinding failedBinding;
    protected View statusBarView;
    protected LoadStateView loadingHelper;
    protected V binding;
    /**
     * Set in onCreate before the views are built, so initView can already use it.
     */
    protected T viewModel;

    /**
     * Private, unlike the overridable initViews of the other base, so subclasses cannot replace
     * this layout. The spacer depends only on isShowStatusBarPlaceColor(); there is no
     * hasStatusBar hook here.
     */
    private void initViews() {
        titleBinding = TitleLayoutNoRootidBinding.inflate(getLayoutInflater());
        loadingBinding = LoadingViewNoRootidBinding.inflate(getLayoutInflater());
        failedBinding = LoadFailedViewNoRootidBinding.inflate(getLayoutInflater());
        rootLayout = new AutoLinearLayout(activity);
        AutoLinearLayout.LayoutParams halLp = new AutoLinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        rootLayout.setOrientation(AutoLinearLayout.VERTICAL);
        rootLayout.setLayoutParams(halLp);
        frameLayoutContentPlace.addView(rootLayout);
        if (!isShowStatusBarPlaceColor()) {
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
        // Content is the binding root; retry goes to refreshData rather than to an onRetry hook.
        loadingHelper = new LoadStateView(loadingBinding.getRoot(), failedBinding.getRoot(), binding.getRoot()) {
            @Override
            protected void onRetry() {
                StoreBindActivity.this.refreshData();
            }
        };
    }

    @SuppressWarnings("unchecked")
    private void initBinding() {
        Type type = getClass().getGenericSuperclass();
        if(type!=null) {
            // Argument 1 because the ViewModel type comes first; a subclass declared as X extends
            // StoreBindActivity<XViewModel, XBinding> yields XBinding here and XViewModel at index
            // 0.
            Class<V> bindingClass = (Class<V>) ((ParameterizedType) type).getActualTypeArguments()[1];
            try {
                Method method = bindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
                // The static inflate is invoked with a null receiver; reflection failures are
                // printed and leave binding null.
                binding = (V) method.invoke(null, getLayoutInflater());
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }
    private void initClickListeners() {
        if (getClickListener() != null) {
            bindClickable(rootLayout);
        }
    }

    public void setMenuText(CharSequence menuText){
        titleBinding.menuText.setVisibility(View.VISIBLE);
        titleBinding.menuText.setText(menuText);
    }
    public void setMenuIcon(int menuIcon){
        titleBinding.menu01.setVisibility(View.VISIBLE);
        titleBinding.menu01.setImageResource(menuIcon);
    }
    /**
     * Requires viewModel, which onCreate sets before any retry can reach this.
     */
    public void refreshData(){
        viewModel.loadData();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Type superClass = getClass().getGenericSuperclass();
        if(superClass!=null) {
            Class<T> vmClass = (Class<T>) ((ParameterizedType) superClass).getActualTypeArguments()[0];
            // isSharedViewModel selects the store lookup keyed by getStoreKey(), which returns
            // null unless overridden; otherwise the ViewModel is scoped to this activity through
            // ViewModelProvider.
            if (isSharedViewModel()) {
                viewModel = (T) VMStoreManager.getInstance().getViewModel(getStoreKey(), this, vmClass);
            } else {
                viewModel = new ViewModelProvider(this).get(vmClass);
            }
        }
        // The binding must exist before initViews adds its root; click binding runs after
        // initView, so it scans the tree as initView left it.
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
        // The first load starts last, after initView, so anything the subclass sets up there is in
        // place before data is requested.
        viewModel.loadData();
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        titleBinding.title.setVisibility(View.VISIBLE);
        titleBinding.title.setText(charSequence);
    }

    public void setBackIcon(int backIcon){
        titleBinding.back.setVisibility(View.VISIBLE);
        titleBinding.back.setImageResource(backIcon);
    }

    public View.OnClickListener getClickListener() {
        return null;
    }

    public void showToast(String msg) {
        // State is checked when called and the toast is posted to the UI thread, so background
        // threads can call this.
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
        // Depth first: descendants are visited before their parent group is checked; each view
        // whose content description equals "clickable" gets getClickListener's listener.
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
    public int getStatusBarColor() {
        return -1;
    }

    public boolean isTitleVisible() {
        return true;
    }

    public String getStoreKey(){
        return null;
    }
    public boolean isSharedViewModel(){
        return false;
    }
}
