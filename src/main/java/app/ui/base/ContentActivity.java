/*
 * Minimal activity base that takes its view from the subclass's createBinding, adds the binding
 * root directly to the inherited frameLayoutContentPlace and then calls the initView hook. No
 * title bar or state view is built here. loadingHelper and refreshLayout are never assigned in
 * this class, so showError and showContent only act once a subclass sets them.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.View;

import com.soltatro.framework.component.LoadStateView;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public abstract class ContentActivity<V extends ViewBinding> extends BaseThreadActivity {
    protected SmartRefreshLayout refreshLayout;
    protected V contentView;
    protected LoadStateView loadingHelper;

    protected void showError(String code, String msg) {
        if (loadingHelper != null) {
            loadingHelper.showFailureWithHint(code,msg);
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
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
        // createBinding must return a non-null binding because its root is added immediately.
        contentView = createBinding();
        frameLayoutContentPlace.addView(contentView.getRoot());
        initView();
    }

    public abstract V createBinding();

    public void initView() {

    }

    public void setClickListeners(View.OnClickListener listener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }
}
