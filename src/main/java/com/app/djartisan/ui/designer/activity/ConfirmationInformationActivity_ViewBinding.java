/*
 * Finds ConfirmationInformationActivity's many views by id under a root view and stores them in
 * its fields. These include ClearWriteEditText inputs, TextView fields whose names end in 02, and
 * the ok, loading and failed layouts. Six views send clicks to onViewClicked through debouncing
 * listeners: back, menu01, but, residential, houseType and elevator. Each of the six is also kept
 * in a field of this class so unbind can detach it. unbind nulls every field it set and works only
 * once. The one-argument constructor binds against the window's decor view.
 */
package com.app.djartisan.ui.designer.activity;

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
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/** Binds ConfirmationInformationActivity's views and clicks, as ButterKnife's processor writes it. */
public class ConfirmationInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here marks a finished binding.
   */
  private ConfirmationInformationActivity target;

  /**
   * residential, houseType and elevator have no activity field, so these fields are the only
   * references kept for removing their listeners.
   */
  private View viewResidential;

  private View viewHouseType;

  private View viewElevator;

  private View viewMenu01;

  private View viewBut;

  private View viewBack;

  @UiThread
  public ConfirmationInformationActivity_ViewBinding(ConfirmationInformationActivity target) {
    // Every lookup is required, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmationInformationActivity_ViewBinding(final ConfirmationInformationActivity target, View source) {
    // The target is stored first so that unbind can later reach the same activity.
    this.target = target;

    View view;
    // findRequiredViewAsType throws if title is missing or isn't a TextView, naming mTitle in the
    // message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // One lookup both fills mBack and supplies the view that gets the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // Debouncing drops a second click that arrives before the first has been handled, so a double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler; the activity tells them apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    // menu01 is bound in the same way as back: as a field, kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.menu01, "field 'mMenu01' and method 'onViewClicked'");
    target.mMenu01 = Utils.castView(view, R.id.menu01, "field 'mMenu01'", ImageView.class);
    viewMenu01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // hint and residential_tv must both be TextViews.
    target.mHint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'mHint'", TextView.class);
    target.mResidentialTv = Utils.findRequiredViewAsType(source, R.id.residential_tv, "field 'mResidentialTv'", TextView.class);
    // mFlow must be an RKFlowLayout; the cast check throws for any other type.
    target.mFlow = Utils.findRequiredViewAsType(source, R.id.flow, "field 'mFlow'", RKFlowLayout.class);
    // The id but is bound to the field mBut; the message names both, so a missing view can be
    // traced.
    view = Utils.findRequiredView(source, R.id.but, "field 'mBut' and method 'onViewClicked'");
    target.mBut = Utils.castView(view, R.id.but, "field 'mBut'", RKAnimationButton.class);
    viewBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // elevator_tv is a TextView, while floor is an AutoLinearLayout.
    target.mElevatorTv = Utils.findRequiredViewAsType(source, R.id.elevator_tv, "field 'mElevatorTv'", TextView.class);
    target.mFloor = Utils.findRequiredViewAsType(source, R.id.floor, "field 'mFloor'", AutoLinearLayout.class);
    // floor_et is a ClearWriteEditText, as are building, unit, number, square and buildSquare
    // below.
    target.mFloorEt = Utils.findRequiredViewAsType(source, R.id.floor_et, "field 'mFloorEt'", ClearWriteEditText.class);
    target.mHouseTypeTv = Utils.findRequiredViewAsType(source, R.id.houseType_tv, "field 'mHouseTypeTv'", TextView.class);
    target.mBuilding = Utils.findRequiredViewAsType(source, R.id.building, "field 'mBuilding'", ClearWriteEditText.class);
    target.mUnit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'mUnit'", ClearWriteEditText.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", ClearWriteEditText.class);
    target.mSquare = Utils.findRequiredViewAsType(source, R.id.square, "field 'mSquare'", ClearWriteEditText.class);
    target.mBuildSquare = Utils.findRequiredViewAsType(source, R.id.buildSquare, "field 'mBuildSquare'", ClearWriteEditText.class);
    // view01, view02 and view03 must all be AutoLinearLayouts.
    target.mView01 = Utils.findRequiredViewAsType(source, R.id.view01, "field 'mView01'", AutoLinearLayout.class);
    target.mView02 = Utils.findRequiredViewAsType(source, R.id.view02, "field 'mView02'", AutoLinearLayout.class);
    // The fields ending in 02 are all TextViews, apart from floor02_layout.
    target.mResidential02 = Utils.findRequiredViewAsType(source, R.id.residential02, "field 'mResidential02'", TextView.class);
    target.mHouseType02 = Utils.findRequiredViewAsType(source, R.id.houseType02, "field 'mHouseType02'", TextView.class);
    target.mNumber02 = Utils.findRequiredViewAsType(source, R.id.number02, "field 'mNumber02'", TextView.class);
    target.mSquare02 = Utils.findRequiredViewAsType(source, R.id.square02, "field 'mSquare02'", TextView.class);
    target.mBuildSquare02 = Utils.findRequiredViewAsType(source, R.id.buildSquare02, "field 'mBuildSquare02'", TextView.class);
    // floor_line and floor_line2 are stored as plain Views, with no type check.
    target.mfloorLine = Utils.findRequiredView(source, R.id.floor_line, "field 'mfloorLine'");
    target.mElevator02 = Utils.findRequiredViewAsType(source, R.id.elevator02, "field 'mElevator02'", TextView.class);
    target.mfloorLine2 = Utils.findRequiredView(source, R.id.floor_line2, "field 'mfloorLine2'");
    target.mFloor02 = Utils.findRequiredViewAsType(source, R.id.floor02, "field 'mFloor02'", TextView.class);
    target.mFloor02Layout = Utils.findRequiredViewAsType(source, R.id.floor02_layout, "field 'mFloor02Layout'", AutoLinearLayout.class);
    target.mView03 = Utils.findRequiredViewAsType(source, R.id.view03, "field 'mView03'", AutoLinearLayout.class);
    // show_image_crv must be a CommonRecyclerView.
    target.mSHowImageCrv = Utils.findRequiredViewAsType(source, R.id.show_image_crv, "field 'mSHowImageCrv'", CommonRecyclerView.class);
    // red_image is a plain View here, so any view type fits.
    target.mRedImage = Utils.findRequiredView(source, R.id.red_image, "field 'mRedImage'");
    // ok_layout is an AutoRelativeLayout, while the loading and failed layouts are
    // AutoLinearLayouts.
    target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.ok_layout, "field 'mOkLayout'", AutoRelativeLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    // residential is looked up only for its click, so the message names only the method.
    view = Utils.findRequiredView(source, R.id.residential, "method 'onViewClicked'");
    viewResidential = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // houseType, like residential, has only a click handler and no activity field.
    view = Utils.findRequiredView(source, R.id.houseType, "method 'onViewClicked'");
    viewHouseType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // elevator is the last clickable view; unbind clears it together with the other five.
    view = Utils.findRequiredView(source, R.id.elevator, "method 'onViewClicked'");
    viewElevator = view;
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
    ConfirmationInformationActivity target = this.target;
    // A second call throws IllegalStateException instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a later call meets the guard even if a step below
    // throws.
    this.target = null;

    // Every field set in the constructor is nulled, so the activity keeps no view references after
    // unbinding.
    target.mTitle = null;
    target.mBack = null;
    target.mMenu01 = null;
    target.mHint = null;
    target.mResidentialTv = null;
    target.mFlow = null;
    target.mBut = null;
    target.mElevatorTv = null;
    target.mFloor = null;
    target.mFloorEt = null;
    target.mHouseTypeTv = null;
    target.mBuilding = null;
    target.mUnit = null;
    target.mNumber = null;
    target.mSquare = null;
    target.mBuildSquare = null;
    target.mView01 = null;
    target.mView02 = null;
    target.mResidential02 = null;
    target.mHouseType02 = null;
    target.mNumber02 = null;
    target.mSquare02 = null;
    target.mBuildSquare02 = null;
    target.mfloorLine = null;
    target.mElevator02 = null;
    target.mfloorLine2 = null;
    target.mFloor02 = null;
    target.mFloor02Layout = null;
    target.mView03 = null;
    target.mSHowImageCrv = null;
    target.mRedImage = null;
    target.mOkLayout = null;
    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;

    // Each stored clickable view loses its listener and is then dropped. Each pair touches only
    // its own view, so the order of the six doesn't matter.
    viewResidential.setOnClickListener(null);
    viewResidential = null;

    viewHouseType.setOnClickListener(null);
    viewHouseType = null;

    viewElevator.setOnClickListener(null);
    viewElevator = null;

    viewMenu01.setOnClickListener(null);
    viewMenu01 = null;

    viewBut.setOnClickListener(null);
    viewBut = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
