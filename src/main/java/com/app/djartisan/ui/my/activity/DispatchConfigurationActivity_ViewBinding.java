/*
 * Finds DispatchConfigurationActivity's views in a given root and assigns thirteen of them to its
 * fields, including the two CommonRecyclerView lists, the loading and failed layouts and the
 * MyScrollView. Only back and menu01 get click listeners, both forwarding to onViewClicked(View).
 * Those two are kept here so unbind can detach them after nulling the fields, and unbind may run
 * once.
 */
package com.app.djartisan.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/** Binds DispatchConfigurationActivity's views and clicks, as ButterKnife's processor writes it. */
public class DispatchConfigurationActivity_ViewBinding implements Unbinder {
  private DispatchConfigurationActivity target;

  private View viewBack;

  private View viewMenu01;

  @UiThread
  public DispatchConfigurationActivity_ViewBinding(DispatchConfigurationActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchConfigurationActivity_ViewBinding(final DispatchConfigurationActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with the quoted text if back is missing, and castView then
    // requires an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Debounced: a second tap that arrives before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu01, "field 'menu01' and method 'onViewClicked'");
    target.menu01 = Utils.castView(view, R.id.menu01, "field 'menu01'", ImageView.class);
    viewMenu01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mStatueBar and mRedImage are bound as plain View, so their ids may be any view type.
    target.mStatueBar = Utils.findRequiredView(source, R.id.statue_bar, "field 'mStatueBar'");
    // mTitle is the title_view container, an AutoRelativeLayout; the TextView with id title goes
    // to the separate field title.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitle'", AutoRelativeLayout.class);
    target.mRedImage = Utils.findRequiredView(source, R.id.red_image, "field 'mRedImage'");
    target.mSkillLayout = Utils.findRequiredViewAsType(source, R.id.skill_layout, "field 'mSkillLayout'", AutoLinearLayout.class);
    // Throws at bind time unless the view with id grab_witch is a CommonRecyclerView.
    target.mGrabSwitch = Utils.findRequiredViewAsType(source, R.id.grab_witch, "field 'mGrabSwitch'", CommonRecyclerView.class);
    target.mAddressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'mAddressLayout'", AutoLinearLayout.class);
    target.mGrabAddress = Utils.findRequiredViewAsType(source, R.id.grab_address, "field 'mGrabAddress'", CommonRecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoading'", AutoLinearLayout.class);
    target.mLoadFail = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFail'", AutoLinearLayout.class);
    // The scroll container sits under the id layout and must be a MyScrollView.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mScrollView'", MyScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchConfigurationActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.menu01 = null;
    target.mStatueBar = null;
    target.mTitle = null;
    target.mRedImage = null;
    target.mSkillLayout = null;
    target.mGrabSwitch = null;
    target.mAddressLayout = null;
    target.mGrabAddress = null;
    target.mLoading = null;
    target.mLoadFail = null;
    target.mScrollView = null;

    // Clearing the listeners releases the captured target, so back and menu01 no longer keep the
    // activity reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;

    viewMenu01.setOnClickListener(null);
    viewMenu01 = null;
  }
}
