/*
 * Binds the views of the activity_need_collect layout, whose root is an AutoRelativeLayout, to
 * typed fields. inflate creates the layout and passes its root to bind. bind checks eighteen ids
 * in a fixed order, wraps the three included sub-layouts in their binding classes and feeds the
 * results to the private constructor. The first absent id aborts binding with a
 * NullPointerException naming it. The resulting object holds only final references and adds
 * nothing beyond getRoot, so all work with the buttons, pager and calculator is done by the caller
 * through the fields.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.app.djartisan.ui.call2.view.CalculatorView;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.soltatro.library.widget.view.NoScrollViewPager;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityNeedCollectBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  /**
   * butBase, butCustom and butHouseSpace each have a separately bound field with a layoutBut
   * prefix, and the binding keeps both references so either can be used on its own.
   */
  @NonNull
  public final RKAnimationButton butBase;

  @NonNull
  public final RKAnimationButton butCalculator;

  @NonNull
  public final RKAnimationButton butCustom;

  @NonNull
  public final RKAnimationButton butHouseSpace;

  @NonNull
  public final RKAnimationButton butNeedCollectStep;

  /**
   * Typed as CalculatorView, so if the view with id calculatorView were of another class, the
   * implicit cast on assignment in bind would throw a ClassCastException; the same holds for every
   * typed lookup here.
   */
  @NonNull
  public final CalculatorView calculatorView;

  @NonNull
  public final ImageView imgLeftClose;

  @NonNull
  public final AutoLinearLayout layoutButBase;

  @NonNull
  public final AutoLinearLayout layoutButCustom;

  @NonNull
  public final AutoLinearLayout layoutButHouseSpace;

  @NonNull
  public final AutoRelativeLayout layoutCalculatorView;

  @NonNull
  public final AutoLinearLayout layoutTabTitle;

  /**
   * Binding objects rather than Views: bind wraps the included roots found under load_failed_view
   * and loading_view, so their inner views are reached through these fields.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFailedView;

  @NonNull
  public final LoadingViewNoRootidBinding loadingView;

  @NonNull
  public final AutoRelativeLayout okLayout;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  /**
   * Looked up last in bind, so a missing viewpager is reported only when every other id was found.
   */
  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Private and without checks: every argument is already non-null when bind calls it, and all
   * nineteen references, the root included, stay fixed for the life of the object.
   */
  private ActivityNeedCollectBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton butBase,
      @NonNull RKAnimationButton butCalculator, @NonNull RKAnimationButton butCustom,
      @NonNull RKAnimationButton butHouseSpace, @NonNull RKAnimationButton butNeedCollectStep,
      @NonNull CalculatorView calculatorView, @NonNull ImageView imgLeftClose,
      @NonNull AutoLinearLayout layoutButBase, @NonNull AutoLinearLayout layoutButCustom,
      @NonNull AutoLinearLayout layoutButHouseSpace,
      @NonNull AutoRelativeLayout layoutCalculatorView, @NonNull AutoLinearLayout layoutTabTitle,
      @NonNull LoadFailedViewNoRootidBinding loadFailedView,
      @NonNull LoadingViewNoRootidBinding loadingView, @NonNull AutoRelativeLayout okLayout,
      @NonNull TitleLayoutNoRootidBinding titleLayout, @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.butBase = butBase;
    this.butCalculator = butCalculator;
    this.butCustom = butCustom;
    this.butHouseSpace = butHouseSpace;
    this.butNeedCollectStep = butNeedCollectStep;
    this.calculatorView = calculatorView;
    this.imgLeftClose = imgLeftClose;
    this.layoutButBase = layoutButBase;
    this.layoutButCustom = layoutButCustom;
    this.layoutButHouseSpace = layoutButHouseSpace;
    this.layoutCalculatorView = layoutCalculatorView;
    this.layoutTabTitle = layoutTabTitle;
    this.loadFailedView = loadFailedView;
    this.loadingView = loadingView;
    this.okLayout = okLayout;
    this.titleLayout = titleLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeedCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeedCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent, which
    // is what bind must receive. A non-null parent is still used to generate matching layout
    // params.
    View root = inflater.inflate(R.layout.activity_need_collect, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a null parent in that case throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeedCollectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    String missingId;
    // missingId is assigned on every path that leaves the block by break, which is what lets the
    // throw after it read the variable; the success path returns from inside the block instead.
    missingId: {
      AutoLinearLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        missingId = "bottomLayout";
        break missingId;
      }

      RKAnimationButton butBase = rootView.findViewById(R.id.but_base);
      if (butBase == null) {
        missingId = "butBase";
        break missingId;
      }

      RKAnimationButton butCalculator = rootView.findViewById(R.id.but_calculator);
      if (butCalculator == null) {
        missingId = "butCalculator";
        break missingId;
      }

      RKAnimationButton butCustom = rootView.findViewById(R.id.but_custom);
      if (butCustom == null) {
        missingId = "butCustom";
        break missingId;
      }

      RKAnimationButton butHouseSpace = rootView.findViewById(R.id.but_house_space);
      if (butHouseSpace == null) {
        missingId = "butHouseSpace";
        break missingId;
      }

      RKAnimationButton butNeedCollectStep = rootView.findViewById(R.id.but_need_collect_step);
      if (butNeedCollectStep == null) {
        missingId = "butNeedCollectStep";
        break missingId;
      }

      CalculatorView calculatorView = rootView.findViewById(R.id.calculatorView);
      if (calculatorView == null) {
        missingId = "calculatorView";
        break missingId;
      }

      ImageView imgLeftClose = rootView.findViewById(R.id.img_left_close);
      if (imgLeftClose == null) {
        missingId = "imgLeftClose";
        break missingId;
      }

      AutoLinearLayout layoutButBase = rootView.findViewById(R.id.layout_but_base);
      if (layoutButBase == null) {
        missingId = "layoutButBase";
        break missingId;
      }

      AutoLinearLayout layoutButCustom = rootView.findViewById(R.id.layout_but_custom);
      if (layoutButCustom == null) {
        missingId = "layoutButCustom";
        break missingId;
      }

      AutoLinearLayout layoutButHouseSpace = rootView.findViewById(R.id.layout_but_house_space);
      if (layoutButHouseSpace == null) {
        missingId = "layoutButHouseSpace";
        break missingId;
      }

      AutoRelativeLayout layoutCalculatorView = rootView.findViewById(R.id.layout_calculatorView);
      if (layoutCalculatorView == null) {
        missingId = "layoutCalculatorView";
        break missingId;
      }

      AutoLinearLayout layoutTabTitle = rootView.findViewById(R.id.layout_tab_title);
      if (layoutTabTitle == null) {
        missingId = "layoutTabTitle";
        break missingId;
      }

      View loadFailedView = rootView.findViewById(R.id.load_failed_view);
      if (loadFailedView == null) {
        missingId = "loadFailedView";
        break missingId;
      }
      // The found view is passed to the nested class's bind rather than kept as a View, so the
      // included layout's own fields become available through loadFailedView.
      LoadFailedViewNoRootidBinding binding_loadFailedView = LoadFailedViewNoRootidBinding.bind(loadFailedView);

      View loadingView = rootView.findViewById(R.id.loading_view);
      if (loadingView == null) {
        missingId = "loadingView";
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loadingView = LoadingViewNoRootidBinding.bind(loadingView);

      AutoRelativeLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        missingId = "okLayout";
        break missingId;
      }

      View titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        missingId = "titleLayout";
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      NoScrollViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        missingId = "viewpager";
        break missingId;
      }

      // All eighteen lookups passed. The cast requires the root itself to be an
      // AutoRelativeLayout; any other root type throws a ClassCastException here.
      return new ActivityNeedCollectBinding((AutoRelativeLayout) rootView, bottomLayout, butBase,
          butCalculator, butCustom, butHouseSpace, butNeedCollectStep, calculatorView,
          imgLeftClose, layoutButBase, layoutButCustom, layoutButHouseSpace, layoutCalculatorView,
          layoutTabTitle, binding_loadFailedView, binding_loadingView, okLayout,
          binding_titleLayout, viewpager);
    }
    // Example: with both butCustom and okLayout absent, the message is Missing required view with
    // ID: butCustom, since butCustom is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
