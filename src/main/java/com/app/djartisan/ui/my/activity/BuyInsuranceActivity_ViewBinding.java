/*
 * Looks up BuyInsuranceActivity's views in a given root, stores twelve of them into the activity's
 * fields, and routes clicks on back, menu01, but and see_detail to the one onViewClicked(View)
 * handler, which tells them apart by the view it receives. The four clickable views are also kept
 * here, because unbind nulls the activity's fields first and still needs them to remove their
 * listeners. Binding happens once in a constructor; unbind undoes it and may run only once.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/** Binds BuyInsuranceActivity's views and clicks, as ButterKnife's processor writes it. */
public class BuyInsuranceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind nulls it, and that null is how a second call
   * is detected.
   */
  private BuyInsuranceActivity target;

  private View viewBack;

  private View viewMenu01;

  /**
   * but and see_detail have no field on the activity, so these references are the only way unbind
   * can reach them.
   */
  private View viewBut;

  private View viewSeeDetail;

  @UiThread
  public BuyInsuranceActivity_ViewBinding(BuyInsuranceActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyInsuranceActivity_ViewBinding(final BuyInsuranceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field and method when back
    // is absent, so a layout change breaks at bind time, not on first click.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener ignores clicks until a runnable it posts after the first one has
    // run, so a fast double tap reaches onViewClicked once.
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
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", AutoRelativeLayout.class);
    target.mStateBar = Utils.findRequiredView(source, R.id.state_bar, "field 'mStateBar'");
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mIdNum = Utils.findRequiredViewAsType(source, R.id.id_num, "field 'mIdNum'", TextView.class);
    target.mInsurancePrice = Utils.findRequiredViewAsType(source, R.id.insurance_price, "field 'mInsurancePrice'", TextView.class);
    // Throws at bind time if red_image is not an RKAnimationButton in the layout.
    target.mRedImage = Utils.findRequiredViewAsType(source, R.id.red_image, "field 'mRedImage'", RKAnimationButton.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mFailLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mFailLayout'", AutoLinearLayout.class);
    target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.ok_layout, "field 'mOkLayout'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.but, "method 'onViewClicked'");
    viewBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_detail, "method 'onViewClicked'");
    viewSeeDetail = view;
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
    BuyInsuranceActivity target = this.target;
    // A second call throws here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mMenu01 = null;
    target.mTitleLayout = null;
    target.mStateBar = null;
    target.mUserName = null;
    target.mIdNum = null;
    target.mInsurancePrice = null;
    target.mRedImage = null;
    target.mLoadingLayout = null;
    target.mFailLayout = null;
    target.mOkLayout = null;

    // Removing the listeners drops the anonymous listeners that captured target, so these views
    // stop holding the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;

    viewMenu01.setOnClickListener(null);
    viewMenu01 = null;

    viewBut.setOnClickListener(null);
    viewBut = null;

    viewSeeDetail.setOnClickListener(null);
    viewSeeDetail = null;
  }
}
