/*
 * Wraps one inflated screen layout and exposes its thirteen required child views as final fields,
 * so callers reach them without repeated lookups. Both inflate overloads end in bind. bind
 * resolves every ID once, wraps the three included sub-layouts in their own bindings, and then
 * either builds the object through the private constructor or throws. Nothing changes after
 * construction, and getRoot always returns the same root view that bind received.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

/**
 * Binds activity_call_select_house_type: title bar, loading and load-failed views, the house types, the steward's renewal
 * and wear choices and the confirm button.
 */
public final class ActivityCallSelectHouseTypeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to AutoLinearLayout. It is private and is reached only through
   * getRoot.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton confirmBut;

  /**
   * Holds a nested binding, not a view. It is built over the included view with ID load_fail, so
   * that layout's children are reached through this object rather than looked up here.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final RKAnimationButton renewalNo;

  @NonNull
  public final RKAnimationButton renewalYes;

  @NonNull
  public final AutoLinearLayout stewardLayout;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  @NonNull
  public final AutoRecyclerView typeList;

  /**
   * wear1, wear2 and wear3 are three independent lookups of IDs wear_1, wear_2 and wear_3. All
   * three are required, so removing any one from the layout makes bind throw.
   */
  @NonNull
  public final RKAnimationButton wear1;

  @NonNull
  public final RKAnimationButton wear2;

  @NonNull
  public final RKAnimationButton wear3;

  /**
   * Private, so bind is the only way to get an instance, and every field has already passed a null
   * check.
   */
  private ActivityCallSelectHouseTypeBinding(@NonNull AutoLinearLayout rootView, @NonNull RKAnimationButton confirmBut, @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading, @NonNull AutoLinearLayout okLayout, @NonNull RKAnimationButton renewalNo, @NonNull RKAnimationButton renewalYes, @NonNull AutoLinearLayout stewardLayout, @NonNull TitleLayoutNoRootidBinding titleLayout, @NonNull AutoRecyclerView typeList, @NonNull RKAnimationButton wear1, @NonNull RKAnimationButton wear2, @NonNull RKAnimationButton wear3) {
    this.rootView = rootView;
    this.confirmBut = confirmBut;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.renewalNo = renewalNo;
    this.renewalYes = renewalYes;
    this.stewardLayout = stewardLayout;
    this.titleLayout = titleLayout;
    this.typeList = typeList;
    this.wear1 = wear1;
    this.wear2 = wear2;
    this.wear3 = wear3;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root gets no LayoutParams generated from its XML layout
   * attributes, and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityCallSelectHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallSelectHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent. The parent, if given, still supplies LayoutParams. Attaching by
    // hand afterwards keeps bind working on the correct view.
    View root = inflater.inflate(R.layout.activity_call_select_house_type, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException, so a
      // parent is required whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up IDs in a fixed order and stops at the first one missing. For example, if both
   * confirm_but and wear_2 are absent, the message is "Missing required view with ID: confirmBut",
   * because confirm_but is checked first. A view of the wrong class under a known ID fails with
   * ClassCastException at its assignment instead.
   */
  @NonNull
  public static ActivityCallSelectHouseTypeBinding bind(@NonNull View rootView) {
    String missingId;
    // Every failed check breaks out of this labeled block to the throw below it. Success returns
    // from inside the block, so the throw is reached only after missingId has been set.
    missingId: {
      RKAnimationButton confirmBut = rootView.findViewById(R.id.confirm_but);
      if (confirmBut == null) {
        missingId = "confirmBut";
        break missingId;
      }

      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        missingId = "loadFail";
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw on its own after
      // the outer lookups so far have succeeded.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        missingId = "loading";
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      AutoLinearLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        missingId = "okLayout";
        break missingId;
      }

      RKAnimationButton renewalNo = rootView.findViewById(R.id.renewal_no);
      if (renewalNo == null) {
        missingId = "renewalNo";
        break missingId;
      }

      RKAnimationButton renewalYes = rootView.findViewById(R.id.renewal_yes);
      if (renewalYes == null) {
        missingId = "renewalYes";
        break missingId;
      }

      AutoLinearLayout stewardLayout = rootView.findViewById(R.id.steward_layout);
      if (stewardLayout == null) {
        missingId = "stewardLayout";
        break missingId;
      }

      View titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        missingId = "titleLayout";
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      AutoRecyclerView typeList = rootView.findViewById(R.id.type_list);
      if (typeList == null) {
        missingId = "typeList";
        break missingId;
      }

      RKAnimationButton wear1 = rootView.findViewById(R.id.wear_1);
      if (wear1 == null) {
        missingId = "wear1";
        break missingId;
      }

      RKAnimationButton wear2 = rootView.findViewById(R.id.wear_2);
      if (wear2 == null) {
        missingId = "wear2";
        break missingId;
      }

      RKAnimationButton wear3 = rootView.findViewById(R.id.wear_3);
      if (wear3 == null) {
        missingId = "wear3";
        break missingId;
      }

      // The root cast comes last, so a root that is not an AutoLinearLayout fails with
      // ClassCastException even when every child was found.
      return new ActivityCallSelectHouseTypeBinding((AutoLinearLayout) rootView, confirmBut, binding_loadFail, binding_loading, okLayout, renewalNo, renewalYes, stewardLayout, binding_titleLayout, typeList, wear1, wear2, wear3);
    }
    // missingId holds the field name, not the resource name. For example, a missing ok_layout is
    // reported as okLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
