/*
 * Finds CallPreviewListActivity's views under the given root and assigns them to its fields.
 * Clicks on back, but_01 and but_02 go to onViewClicked through debouncing listeners. The
 * one-argument constructor binds against the window's decor view, so the content must already be
 * set. unbind clears the fields and the three listeners and throws if called twice.
 */
package com.app.djartisan.ui.call2.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

/** Binds CallPreviewListActivity's views and clicks, as ButterKnife's processor writes it. */
public class CallPreviewListActivity_ViewBinding implements Unbinder {
  private CallPreviewListActivity target;

  private View viewBack;

  /**
   * but_01 and but_02 have no field in the activity; they are kept here only so unbind can detach
   * their listeners.
   */
  private View viewBut01;

  private View viewBut02;

  @UiThread
  public CallPreviewListActivity_ViewBinding(CallPreviewListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallPreviewListActivity_ViewBinding(final CallPreviewListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // Repeated quick clicks are dropped by the debouncing listener before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", AutoRelativeLayout.class);
    target.mDataList = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'mDataList'", AutoRecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.ok_layout, "field 'mOkLayout'", AutoLinearLayout.class);
    // mStateBar is kept as a plain View, without a cast.
    target.mStateBar = Utils.findRequiredView(source, R.id.state_bar, "field 'mStateBar'");
    // This view is only a click target: it is required to exist but is not assigned to any
    // activity field.
    view = Utils.findRequiredView(source, R.id.but_01, "method 'onViewClicked'");
    viewBut01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_02, "method 'onViewClicked'");
    viewBut02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallPreviewListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mTitleView = null;
    target.mDataList = null;
    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;
    target.mOkLayout = null;
    target.mStateBar = null;

    // Detaching the listeners removes the views' references to the activity held by the anonymous
    // listeners.
    viewBack.setOnClickListener(null);
    viewBack = null;

    viewBut01.setOnClickListener(null);
    viewBut01 = null;

    viewBut02.setOnClickListener(null);
    viewBut02 = null;
  }
}
