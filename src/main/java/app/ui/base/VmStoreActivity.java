/*
 * Lighter ViewModel base in which the subclass supplies the ViewModel class and binding through
 * abstract methods instead of reflection. The binding root is added straight to
 * frameLayoutContentPlace, and onCreate then calls initView and viewModel.loadData in that order.
 * No title or state views are built; a subclass that wants loading and failure states passes its
 * own three views to setLayouts, which creates the LoadStateView whose retry calls refreshData.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.mvvi.store.VMStoreManager;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.zhy.autolayout.AutoLinearLayout;

import com.soltatro.framework.mvvi.viewmodel.BaseViewModel;
import androidx.viewbinding.ViewBinding;

/**
 * 可使用Store存储ViewModel的基类
 *
 * @param <T> ViewModel的泛型
 * @param <V> ViewBinding的泛型
 */
public abstract class VmStoreActivity<T extends BaseViewModel, V extends ViewBinding> extends BaseThreadActivity {
    protected T viewModel;
    public V binding;
    protected LoadStateView loadingHelper;
    protected AutoLinearLayout loadingLayout;
    protected AutoLinearLayout failedLayout;
    protected View contentView;
    public void setClickListeners(View.OnClickListener listener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }
    /**
     * 用于viewModel为SharedViewModel的情况运用
     */
    public String getStoreKey(){
        return null;
    }

    /**
     * 是否运用VM的存储机制
     */
    public boolean isSharedViewModel(){
        return false;
    }
    public void refreshData(){
        viewModel.loadData();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With isSharedViewModel true, the instance comes from VMStoreManager under getStoreKey();
        // otherwise it is scoped to this activity by ViewModelProvider.
        if (isSharedViewModel()) {
            viewModel = (T) VMStoreManager.getInstance().getViewModel(getStoreKey(), this, getViewModelClass());
        } else {
            viewModel = new ViewModelProvider(this).get(getViewModelClass());
        }
        binding = createBinding();
        frameLayoutContentPlace.addView(binding.getRoot());
        initView();
        // Runs after initView, so a subclass can call setLayouts and set up its views before the
        // first load.
        viewModel.loadData();

    }
    public void setLayouts(AutoLinearLayout loadingLayout, AutoLinearLayout failedLayout, View contentView){
        // All three views must be non-null; otherwise nothing is stored and loadingHelper keeps
        // its previous value, which is null until a valid call.
        if (loadingLayout != null && failedLayout != null && contentView != null) {
            this.loadingLayout = loadingLayout;
            this.failedLayout = failedLayout;
            this.contentView = contentView;
            loadingHelper = new LoadStateView(loadingLayout, failedLayout, contentView) {
                @Override
                protected void onRetry() {
                    VmStoreActivity.this.refreshData();
                }
            };

        }
    }

    /**
     * 创建binding
     */
    public abstract V createBinding();

    /**
     * 获取ViewModel的泛型传参class
     */
    public abstract Class<T> getViewModelClass();

    public void initView() {

    }
}
