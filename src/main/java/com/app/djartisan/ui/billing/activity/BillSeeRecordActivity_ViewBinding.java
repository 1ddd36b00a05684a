/*
 * Binds BillSeeRecordActivity's back, title, list, loading, failure, content and refresh views by
 * id into the activity's fields, and routes debounced back clicks to its onViewClicked. unbind
 * clears the same fields and the click listener, and throws if called twice.
 */
package com.app.djartisan.ui.billing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import pl.droidsonroids.gif.GifImageView;

/** Binds BillSeeRecordActivity's views and clicks, as ButterKnife's processor writes it. */
public class BillSeeRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as cleared.
   */
  private BillSeeRecordActivity target;

  /**
   * Kept only so unbind can remove the listener set on the back view.
   */
  private View viewBack;

  @UiThread
  public BillSeeRecordActivity_ViewBinding(BillSeeRecordActivity target) {
    // Uses the decor view as the lookup root, so the activity must already have called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillSeeRecordActivity_ViewBinding(final BillSeeRecordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws here, so the bind fails at once rather than leaving mBack null.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // A click that arrives within the debounce window of the previous one is dropped before it
    // reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mAutoRecyclerView = Utils.findRequiredViewAsType(source, R.id.autoRecyclerView, "field 'mAutoRecyclerView'", AutoRecyclerView.class);
    target.mGifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'mGifImageView'", GifImageView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.ok_layout, "field 'mOkLayout'", AutoLinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillSeeRecordActivity target = this.target;
    // Guards against unbinding twice, which would otherwise act on an already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mAutoRecyclerView = null;
    target.mGifImageView = null;
    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;
    target.mOkLayout = null;
    target.mRefreshLayout = null;

    // Removing the listener keeps the retained back view from referencing the activity after
    // unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
