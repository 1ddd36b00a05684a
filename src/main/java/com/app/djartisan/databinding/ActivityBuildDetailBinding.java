/*
 * Binds the build-detail screen's layout to typed fields. The layout resource is inflated, either
 * with the no-parent overload or with a parent that is optionally attached. Then bind looks up
 * each required view by id, in a fixed order, starting from the root. If every view is found, the
 * private constructor stores them in public final fields, and getRoot returns the top-level
 * layout. The two included loading layouts are exposed as their own binding objects rather than as
 * raw views. If any id is absent, a NullPointerException names the field whose view was not found.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds one reference per view with an id in activity_build_detail. Instances come only from bind,
 * because the constructor is private, so every field is set once and is non-null after
 * construction.
 */
public final class ActivityBuildDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is typed as AutoRelativeLayout because bind casts the root to
   * that type, so the layout's outermost element must be an AutoRelativeLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout acceptLayout;

  @NonNull
  public final AutoRecyclerView acceptList;

  @NonNull
  public final RKAnimationImageView btnBack;

  @NonNull
  public final AutoLinearLayout buildRuleLayout;

  @NonNull
  public final AutoRecyclerView buildRuleList;

  @NonNull
  public final AutoLinearLayout discloseLayout;

  @NonNull
  public final AutoRecyclerView discloseList;

  @NonNull
  public final ImageView floatBtnBack;

  @NonNull
  public final AutoLinearLayout floatLayout;

  @NonNull
  public final View floatStateBar;

  @NonNull
  public final ImageView goodImg;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodNum;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final TextView goodSpec;

  @NonNull
  public final TextView goodUnit;

  @NonNull
  public final AutoRecyclerView guideList;

  /**
   * Binding for the included failure layout rather than the view itself. bind finds the view with
   * id load_fail and wraps it through LoadFailedViewNoRootidBinding.bind.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final MyScrollView okLayout;

  @NonNull
  public final View stateBar;

  @NonNull
  public final AutoLinearLayout topLayout;

  private ActivityBuildDetailBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout acceptLayout, @NonNull AutoRecyclerView acceptList,
      @NonNull RKAnimationImageView btnBack, @NonNull AutoLinearLayout buildRuleLayout,
      @NonNull AutoRecyclerView buildRuleList, @NonNull AutoLinearLayout discloseLayout,
      @NonNull AutoRecyclerView discloseList, @NonNull ImageView floatBtnBack,
      @NonNull AutoLinearLayout floatLayout, @NonNull View floatStateBar,
      @NonNull ImageView goodImg, @NonNull TextView goodName, @NonNull TextView goodNum,
      @NonNull TextView goodPrice, @NonNull TextView goodSpec, @NonNull TextView goodUnit,
      @NonNull AutoRecyclerView guideList, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull MyScrollView okLayout,
      @NonNull View stateBar, @NonNull AutoLinearLayout topLayout) {
    this.rootView = rootView;
    this.acceptLayout = acceptLayout;
    this.acceptList = acceptList;
    this.btnBack = btnBack;
    this.buildRuleLayout = buildRuleLayout;
    this.buildRuleList = buildRuleList;
    this.discloseLayout = discloseLayout;
    this.discloseList = discloseList;
    this.floatBtnBack = floatBtnBack;
    this.floatLayout = floatLayout;
    this.floatStateBar = floatStateBar;
    this.goodImg = goodImg;
    this.goodName = goodName;
    this.goodNum = goodNum;
    this.goodPrice = goodPrice;
    this.goodSpec = goodSpec;
    this.goodUnit = goodUnit;
    this.guideList = guideList;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.stateBar = stateBar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuildDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuildDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent, when given, only supplies layout params
    // for the root. Attaching happens below, so it occurs once and only when requested, and the
    // returned root stays the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_build_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // The result carries the same tree that was just inflated. bind throws if this layout lacks
    // any required id.
    return bind(root);
  }

  @NonNull
  public static ActivityBuildDetailBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingName;
    // Labeled block: each failed lookup breaks straight past the return, leaving missingName set
    // to that view's field name for the throw at the end.
    missingId: {
      missingName = "acceptLayout";
      // findViewById checks the root and its descendants and returns the first match, so duplicate
      // ids in the layout resolve to whichever view comes first in the search.
      AutoLinearLayout acceptLayout = rootView.findViewById(R.id.accept_layout);
      if (acceptLayout == null) {
        break missingId;
      }

      missingName = "acceptList";
      AutoRecyclerView acceptList = rootView.findViewById(R.id.accept_list);
      if (acceptList == null) {
        break missingId;
      }

      missingName = "btnBack";
      RKAnimationImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingName = "buildRuleLayout";
      AutoLinearLayout buildRuleLayout = rootView.findViewById(R.id.build_rule_layout);
      if (buildRuleLayout == null) {
        break missingId;
      }

      missingName = "buildRuleList";
      AutoRecyclerView buildRuleList = rootView.findViewById(R.id.build_rule_list);
      if (buildRuleList == null) {
        break missingId;
      }

      missingName = "discloseLayout";
      AutoLinearLayout discloseLayout = rootView.findViewById(R.id.disclose_layout);
      if (discloseLayout == null) {
        break missingId;
      }

      missingName = "discloseList";
      AutoRecyclerView discloseList = rootView.findViewById(R.id.disclose_list);
      if (discloseList == null) {
        break missingId;
      }

      missingName = "floatBtnBack";
      ImageView floatBtnBack = rootView.findViewById(R.id.float_btn_back);
      if (floatBtnBack == null) {
        break missingId;
      }

      missingName = "floatLayout";
      AutoLinearLayout floatLayout = rootView.findViewById(R.id.float_layout);
      if (floatLayout == null) {
        break missingId;
      }

      missingName = "floatStateBar";
      View floatStateBar = rootView.findViewById(R.id.float_state_bar);
      if (floatStateBar == null) {
        break missingId;
      }

      missingName = "goodImg";
      ImageView goodImg = rootView.findViewById(R.id.good_img);
      if (goodImg == null) {
        break missingId;
      }

      missingName = "goodName";
      TextView goodName = rootView.findViewById(R.id.good_name);
      if (goodName == null) {
        break missingId;
      }

      missingName = "goodNum";
      TextView goodNum = rootView.findViewById(R.id.good_num);
      if (goodNum == null) {
        break missingId;
      }

      missingName = "goodPrice";
      TextView goodPrice = rootView.findViewById(R.id.good_price);
      if (goodPrice == null) {
        break missingId;
      }

      missingName = "goodSpec";
      TextView goodSpec = rootView.findViewById(R.id.good_spec);
      if (goodSpec == null) {
        break missingId;
      }

      missingName = "goodUnit";
      TextView goodUnit = rootView.findViewById(R.id.good_unit);
      if (goodUnit == null) {
        break missingId;
      }

      missingName = "guideList";
      AutoRecyclerView guideList = rootView.findViewById(R.id.guide_list);
      if (guideList == null) {
        break missingId;
      }

      missingName = "loadFail";
      // Looked up as a plain View because the element carrying load_fail is an included layout. It
      // is turned into its own binding on the next step.
      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        break missingId;
      }
      // Wrapped immediately, before the next lookup, so the nested binding's own bind runs even if
      // a later view turns out to be missing.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      missingName = "loading";
      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      missingName = "okLayout";
      MyScrollView okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingId;
      }

      missingName = "stateBar";
      View stateBar = rootView.findViewById(R.id.state_bar);
      if (stateBar == null) {
        break missingId;
      }

      missingName = "topLayout";
      AutoLinearLayout topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The root cast is the one check here that is
      // not a null test.
      return new ActivityBuildDetailBinding((AutoRelativeLayout) rootView, acceptLayout,
          acceptList, btnBack, buildRuleLayout, buildRuleList, discloseLayout, discloseList,
          floatBtnBack, floatLayout, floatStateBar, goodImg, goodName, goodNum, goodPrice, goodSpec,
          goodUnit, guideList, binding_loadFail, binding_loading, okLayout, stateBar, topLayout);
    }
    // Example: if the layout had no good_price view, lookups from acceptLayout through goodNum
    // succeed and goodPrice returns null. The message is then "Missing required view with ID:
    // goodPrice", the field name rather than the resource name, and goodSpec onward is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
