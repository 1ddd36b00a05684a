/*
 * Wires SelectHouseStageFragment to its layout in the ButterKnife style. It fills the fragment's
 * view fields from the given root view and routes taps on the select-all row to the fragment's
 * onViewClicked. Later, unbind clears those fields and the listener. Binding must come after the
 * layout exists, and unbind may run only once.
 */
package com.app.djartisan.ui.quick.fragment;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

/** Binds SelectHouseStageFragment's views and clicks, as ButterKnife's processor writes it. */
public class SelectHouseStageFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards marks the binding as cleared.
   */
  private SelectHouseStageFragment target;

  /**
   * Kept only so unbind can detach the click listener; the fragment has no field for this view.
   */
  private View viewAllSelectedLayout;

  @UiThread
  public SelectHouseStageFragment_ViewBinding(final SelectHouseStageFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or has another type; the quoted text names
    // the field in that error.
    target.mAllSelected = Utils.findRequiredViewAsType(source, R.id.allSelected, "field 'mAllSelected'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.house_stage_crv, "field 'mRecyclerView'", CommonRecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.ok_layout, "field 'mOkLayout'", AutoLinearLayout.class);
    // Looked up only to receive clicks, so it is not cast or stored on the fragment.
    view = Utils.findRequiredView(source, R.id.allSelectedLayout, "method 'onViewClicked'");
    viewAllSelectedLayout = view;
    // ButterKnife's debouncing listener drops further debounced clicks until the main thread has
    // run once, so a double tap fires onViewClicked only once.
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
    SelectHouseStageFragment target = this.target;
    // A second unbind throws instead of failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllSelected = null;
    target.mRecyclerView = null;
    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;
    target.mOkLayout = null;

    // Detaching the listener stops a late tap from calling into the fragment after its fields were
    // cleared.
    viewAllSelectedLayout.setOnClickListener(null);
    viewAllSelectedLayout = null;
  }
}
