/*
 * Wires the activity's fields to views found by id under a root view, and sends clicks on back,
 * btn, menu01 and address_layout to the activity's single onViewClicked. The one-argument
 * constructor uses the window's decor view as that root. Each clickable view is kept in a field of
 * this class so that unbind can take its listener off later. unbind also nulls every field it set,
 * and it may run only once per binding.
 */
package com.app.djartisan.ui.craftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.zhy.autolayout.AutoLinearLayout;

/** Binds HouseBasicInputActivity's views and clicks, as ButterKnife's processor writes it. */
public class HouseBasicInputActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; unbind uses the null to spot a second call.
   */
  private HouseBasicInputActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; the same holds for the three
   * view fields below.
   */
  private View viewBack;

  private View viewAddressLayout;

  private View viewMenu01;

  private View viewBtn;

  @UiThread
  public HouseBasicInputActivity_ViewBinding(HouseBasicInputActivity target) {
    // Every lookup is required, so the activity's content view must already be set before binding
    // from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseBasicInputActivity_ViewBinding(final HouseBasicInputActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. The text names the field and the method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView, again naming the field if it isn't.
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one is handled,
    // so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same method; the activity tells them apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mMyScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mMyScrollView'", ScrollView.class);
    target.mUnit = Utils.findRequiredViewAsType(source, R.id.square_unit, "field 'mUnit'", TextView.class);
    // inputArea_et must be a ClearWriteEditText, or the lookup throws.
    target.mInputAreaEt = Utils.findRequiredViewAsType(source, R.id.inputArea_et, "field 'mInputAreaEt'", ClearWriteEditText.class);
    target.mRight = Utils.findRequiredViewAsType(source, R.id.address_right, "field 'mRight'", ImageView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBut' and method 'onViewClicked'");
    // btn is bound to the field mBut; the message names both, so a missing view can be traced.
    target.mBut = Utils.castView(view, R.id.btn, "field 'mBut'", RKAnimationButton.class);
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu01, "field 'mMenu01' and method 'onViewClicked'");
    target.mMenu01 = Utils.castView(view, R.id.menu01, "field 'mMenu01'", ImageView.class);
    viewMenu01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // red_image must be an RKAnimationButton here.
    target.mRedImage = Utils.findRequiredViewAsType(source, R.id.red_image, "field 'mRedImage'", RKAnimationButton.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    // address_layout has no field in the activity, only a click handler, so it is looked up as a
    // plain View.
    view = Utils.findRequiredView(source, R.id.address_layout, "method 'onViewClicked'");
    viewAddressLayout = view;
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
    HouseBasicInputActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the check above catches any later call.
    this.target = null;

    // The fields are nulled so the activity keeps no views after unbinding.
    target.mBack = null;
    target.mTitle = null;
    target.mMyScrollView = null;
    target.mUnit = null;
    target.mInputAreaEt = null;
    target.mRight = null;
    target.mAddressTv = null;
    target.mBut = null;
    target.mMenu01 = null;
    target.mRedImage = null;
    target.mLoadFailedLayout = null;
    target.mLoadingLayout = null;

    // The listeners are removed so the views no longer hold a handler that calls into the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;

    viewAddressLayout.setOnClickListener(null);
    viewAddressLayout = null;

    viewMenu01.setOnClickListener(null);
    viewMenu01 = null;

    viewBtn.setOnClickListener(null);
    viewBtn = null;
  }
}
