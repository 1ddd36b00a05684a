/*
 * Looks up each view of HouseStageListActivity in the given root, stores it in the activity's
 * fields and sends four clicks to its onViewClicked. The constructor must run after the content
 * view is set, because every lookup is required. unbind then reverses the binding once, clearing
 * the fields and detaching the listeners.
 */
package com.app.djartisan.ui.quick.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.soltatro.library.widget.view.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

/** Binds HouseStageListActivity's views and clicks, as ButterKnife's processor writes it. */
public class HouseStageListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, which is how a second unbind is detected.
   */
  private HouseStageListActivity target;

  /**
   * The clicked views are kept apart from the activity's fields so unbind can detach their
   * listeners, including those with no field.
   */
  private View viewBack;

  private View viewMenu01;

  private View viewToEditStage;

  private View viewToAdd;

  @UiThread
  public HouseStageListActivity_ViewBinding(HouseStageListActivity target) {
    // The window's decor view is the root searched, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseStageListActivity_ViewBinding(final HouseStageListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the text names the field for that message.
    target.mState = Utils.findRequiredView(source, R.id.state, "field 'mState'");
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // Each tap reaches onViewClicked with the view, whose id tells the cases apart; the debouncing
    // listener drops taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu01, "field 'mMenu01' and method 'onViewClicked'");
    target.mMenu01 = Utils.castView(view, R.id.menu01, "field 'mMenu01'", ImageView.class);
    viewMenu01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRedImage = Utils.findRequiredView(source, R.id.red_image, "field 'mRedImage'");
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", AutoRelativeLayout.class);
    target.mMyScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mMyScrollView'", MyScrollView.class);
    target.mDataList = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'mDataList'", AutoRecyclerView.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'mNoDataLayout'", AutoLinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    // to_edit_stage and to_add have no field; only their listeners are bound.
    view = Utils.findRequiredView(source, R.id.to_edit_stage, "method 'onViewClicked'");
    viewToEditStage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_add, "method 'onViewClicked'");
    viewToAdd = view;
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
    HouseStageListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds these views.
    target.mState = null;
    target.mBack = null;
    target.mTitle = null;
    target.mMenu01 = null;
    target.mRedImage = null;
    target.mActionBar = null;
    target.mMyScrollView = null;
    target.mDataList = null;
    target.mNoDataLayout = null;
    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;

    // Listeners are removed because each captures target and would keep the activity reachable
    // from the views.
    viewBack.setOnClickListener(null);
    viewBack = null;

    viewMenu01.setOnClickListener(null);
    viewMenu01 = null;

    viewToEditStage.setOnClickListener(null);
    viewToEditStage = null;

    viewToAdd.setOnClickListener(null);
    viewToAdd = null;
  }
}
