/*
 * Finds RenewalInsuranceActivity's views in a given root and assigns thirteen to its fields: title
 * bar parts, user name, id number, valid state, deadline, the but button, the loading and failed
 * layouts, the MyScrollView and an AutoRecyclerView. Clicks on back, but and menu01 go to
 * onViewClicked(View). Those views are kept here so unbind can remove their listeners after
 * nulling the fields.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.soltatro.library.widget.view.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

/** Binds RenewalInsuranceActivity's views and clicks, as ButterKnife's processor writes it. */
public class RenewalInsuranceActivity_ViewBinding implements Unbinder {
  private RenewalInsuranceActivity target;

  private View viewBack;

  private View viewMenu01;

  private View viewBut;

  @UiThread
  public RenewalInsuranceActivity_ViewBinding(RenewalInsuranceActivity target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewalInsuranceActivity_ViewBinding(final RenewalInsuranceActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time with the quoted text if back is missing or is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // Taps that arrive before the previous one is handled are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", AutoRelativeLayout.class);
    // state_bar is bound as a plain View, so its type is not checked.
    target.mStateBar = Utils.findRequiredView(source, R.id.state_bar, "field 'mStateBar'");
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mFailLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mFailLayout'", AutoLinearLayout.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mIdNum = Utils.findRequiredViewAsType(source, R.id.id_num, "field 'mIdNum'", TextView.class);
    target.mValidState = Utils.findRequiredViewAsType(source, R.id.valid_state, "field 'mValidState'", TextView.class);
    target.mInsuranceDeadline = Utils.findRequiredViewAsType(source, R.id.insurance_deadline, "field 'mInsuranceDeadline'", TextView.class);
    // but is both stored as mBuyBtn, which must be an RKAnimationButton, and given a listener, so
    // the activity can change the button and also receive its taps.
    view = Utils.findRequiredView(source, R.id.but, "field 'mBuyBtn' and method 'onViewClicked'");
    target.mBuyBtn = Utils.castView(view, R.id.but, "field 'mBuyBtn'", RKAnimationButton.class);
    viewBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ok_layout must be a MyScrollView here; any other type fails the cast when binding.
    target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.ok_layout, "field 'mOkLayout'", MyScrollView.class);
    target.mAutoRecyclerView = Utils.findRequiredViewAsType(source, R.id.autoRecyclerView, "field 'mAutoRecyclerView'", AutoRecyclerView.class);
    // menu01 gets a listener but no activity field, so viewMenu01 is its only reference for
    // unbind.
    view = Utils.findRequiredView(source, R.id.menu01, "method 'onViewClicked'");
    viewMenu01 = view;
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
    RenewalInsuranceActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mTitleLayout = null;
    target.mStateBar = null;
    target.mLoadingLayout = null;
    target.mFailLayout = null;
    target.mUserName = null;
    target.mIdNum = null;
    target.mValidState = null;
    target.mInsuranceDeadline = null;
    target.mBuyBtn = null;
    target.mOkLayout = null;
    target.mAutoRecyclerView = null;

    // Removing the listeners lets go of the captured target.
    viewBack.setOnClickListener(null);
    viewBack = null;

    viewMenu01.setOnClickListener(null);
    viewMenu01 = null;

    viewBut.setOnClickListener(null);
    viewBut = null;
  }
}
