/*
 * Stores the fragment's loading, failure, data and content layouts, found under the fragment's
 * root view, in its fields, with no click handling. unbind clears them all once, and a second call
 * throws.
 */
package com.app.djartisan.ui.grabSheet.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

/** Binds DesignChartFragment's views and clicks, as ButterKnife's processor writes it. */
public class DesignChartFragment_ViewBinding implements Unbinder {
  private DesignChartFragment target;

  /**
   * Only this two-argument constructor exists, so the caller must pass the root view that holds
   * these ids. A missing id or a view of another class throws here.
   */
  @UiThread
  public DesignChartFragment_ViewBinding(DesignChartFragment target, View source) {
    this.target = target;

    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mDataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'mDataLayout'", AutoRecyclerView.class);
    target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.ok_layout, "field 'mOkLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesignChartFragment target = this.target;
    // The target is nulled first, so any later unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;
    target.mDataLayout = null;
    target.mOkLayout = null;
  }
}
