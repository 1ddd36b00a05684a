/*
 * Binds the views of the activity_house_space layout to typed public fields, so callers use them
 * without their own lookups. Either inflate method inflates the layout and passes its root to
 * bind. bind finds each required child by resource ID, wraps the three included layouts in their
 * own binding classes, and builds the holder. A missing view ends binding with a
 * NullPointerException that names the field, and the finished object keeps only final references.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.app.djartisan.ui.call2.view.CalculatorView;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is set once in the private constructor, so the only way to get an instance is
 * through inflate or bind, and it cannot be rebound to a different hierarchy.
 */
public final class ActivityHouseSpaceBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed only through getRoot.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RKAnimationButton butCalculator;

  @NonNull
  public final RKAnimationButton butHouseSpaceSave;

  @NonNull
  public final CalculatorView calculatorView;

  @NonNull
  public final ImageView imgLeftClose;

  @NonNull
  public final AutoLinearLayout layoutBottom;

  @NonNull
  public final AutoRelativeLayout layoutCalculatorView;

  /**
   * This is the binding of an included layout rather than a plain view, and its own fields reach
   * the views inside that include.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFailedView;

  @NonNull
  public final LoadingViewNoRootidBinding loadingView;

  @NonNull
  public final AutoRelativeLayout okLayout;

  @NonNull
  public final AutoRecyclerView rcHouseSpace;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaching here
   * is null.
   */
  private ActivityHouseSpaceBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RKAnimationButton butCalculator, @NonNull RKAnimationButton butHouseSpaceSave,
      @NonNull CalculatorView calculatorView, @NonNull ImageView imgLeftClose,
      @NonNull AutoLinearLayout layoutBottom, @NonNull AutoRelativeLayout layoutCalculatorView,
      @NonNull LoadFailedViewNoRootidBinding loadFailedView,
      @NonNull LoadingViewNoRootidBinding loadingView, @NonNull AutoRelativeLayout okLayout,
      @NonNull AutoRecyclerView rcHouseSpace, @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.butCalculator = butCalculator;
    this.butHouseSpaceSave = butHouseSpaceSave;
    this.calculatorView = calculatorView;
    this.imgLeftClose = imgLeftClose;
    this.layoutBottom = layoutBottom;
    this.layoutCalculatorView = layoutCalculatorView;
    this.loadFailedView = loadFailedView;
    this.loadingView = loadingView;
    this.okLayout = okLayout;
    this.rcHouseSpace = rcHouseSpace;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    // This is the same view object that was passed to bind, and after inflate it is the freshly
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivityHouseSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, and the attach happens separately just below.
    View root = inflater.inflate(R.layout.activity_house_space, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseSpaceBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, used in the error if the view is missing.
    String missingView;
    // This is a labeled block: a failed lookup breaks to the throw after it, so the first missing
    // view in this order is the one reported, and reaching the return means all eleven lookups
    // succeeded.
    missingId: {
      missingView = "butCalculator";
      RKAnimationButton butCalculator = rootView.findViewById(R.id.but_calculator);
      if (butCalculator == null) {
        break missingId;
      }

      missingView = "butHouseSpaceSave";
      RKAnimationButton butHouseSpaceSave = rootView.findViewById(R.id.but_house_space_save);
      if (butHouseSpaceSave == null) {
        break missingId;
      }

      missingView = "calculatorView";
      CalculatorView calculatorView = rootView.findViewById(R.id.calculatorView);
      if (calculatorView == null) {
        break missingId;
      }

      missingView = "imgLeftClose";
      ImageView imgLeftClose = rootView.findViewById(R.id.img_left_close);
      if (imgLeftClose == null) {
        break missingId;
      }

      missingView = "layoutBottom";
      AutoLinearLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      missingView = "layoutCalculatorView";
      AutoRelativeLayout layoutCalculatorView = rootView.findViewById(R.id.layout_calculatorView);
      if (layoutCalculatorView == null) {
        break missingId;
      }

      missingView = "loadFailedView";
      View loadFailedView = rootView.findViewById(R.id.load_failed_view);
      if (loadFailedView == null) {
        break missingId;
      }
      // The include's root is found by the include's ID, then handed to that layout's own binding
      // class, which performs its own lookups inside it.
      LoadFailedViewNoRootidBinding binding_loadFailedView = LoadFailedViewNoRootidBinding.bind(loadFailedView);

      missingView = "loadingView";
      View loadingView = rootView.findViewById(R.id.loading_view);
      if (loadingView == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loadingView = LoadingViewNoRootidBinding.bind(loadingView);

      missingView = "okLayout";
      AutoRelativeLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingId;
      }

      missingView = "rcHouseSpace";
      AutoRecyclerView rcHouseSpace = rootView.findViewById(R.id.rc_house_space);
      if (rcHouseSpace == null) {
        break missingId;
      }

      missingView = "titleLayout";
      View titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      // The cast requires the layout root to be an AutoRelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHouseSpaceBinding((AutoRelativeLayout) rootView, butCalculator,
          butHouseSpaceSave, calculatorView, imgLeftClose, layoutBottom, layoutCalculatorView,
          binding_loadFailedView, binding_loadingView, okLayout, rcHouseSpace,
          binding_titleLayout);
    }
    // For example, if but_calculator and but_house_space_save exist but calculatorView does not,
    // missingView is "calculatorView" at the break, and the message ends with that field name
    // rather than the resource ID name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
