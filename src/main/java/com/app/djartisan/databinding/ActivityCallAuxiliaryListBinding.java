/*
 * Binds the call-auxiliary list screen's layout to typed fields. inflate creates the tree from its
 * layout resource, optionally adding it to a given parent, and then hands it to bind. bind looks
 * up seven ids in order, wrapping the three included layouts (load failure, loading and title) in
 * their own binding classes. It stores the results in public final fields through the private
 * constructor. The first missing id ends the lookups with a NullPointerException naming the field.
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
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Instances exist only through bind, so every field is non-null. The title, loading and failure
 * parts are nested bindings rather than views.
 */
public final class ActivityCallAuxiliaryListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final RKAnimationButton seeCostListBut;

  @NonNull
  public final View stateBar;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  @NonNull
  public final CommonRecyclerView virtualList;

  /**
   * Called solely from bind once every lookup has succeeded.
   */
  private ActivityCallAuxiliaryListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull AutoLinearLayout okLayout, @NonNull RKAnimationButton seeCostListBut,
      @NonNull View stateBar, @NonNull TitleLayoutNoRootidBinding titleLayout,
      @NonNull CommonRecyclerView virtualList) {
    this.rootView = rootView;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.seeCostListBut = seeCostListBut;
    this.stateBar = stateBar;
    this.titleLayout = titleLayout;
    this.virtualList = virtualList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallAuxiliaryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent-derived layout params until the caller adds getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallAuxiliaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned root is the layout itself. A non-null
    // parent is required when attachToParent is true, since it is then used in addView.
    View root = inflater.inflate(R.layout.activity_call_auxiliary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallAuxiliaryListBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingName;
    // Each null lookup breaks out of this block to the throw below, with missingName already
    // naming the failed view.
    missingId: {
      missingName = "loadFail";
      // An included layout, so it is found as a plain View and then wrapped by its own binding.
      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        break missingId;
      }
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      missingName = "loading";
      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      missingName = "okLayout";
      AutoLinearLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingId;
      }

      missingName = "seeCostListBut";
      RKAnimationButton seeCostListBut = rootView.findViewById(R.id.see_cost_list_but);
      if (seeCostListBut == null) {
        break missingId;
      }

      missingName = "stateBar";
      View stateBar = rootView.findViewById(R.id.state_bar);
      if (stateBar == null) {
        break missingId;
      }

      missingName = "titleLayout";
      // Title bar is an include too. The wrapped binding, not the raw view, is what the
      // titleLayout field holds.
      View titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      missingName = "virtualList";
      CommonRecyclerView virtualList = rootView.findViewById(R.id.virtual_list);
      if (virtualList == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, or this cast throws ClassCastException.
      return new ActivityCallAuxiliaryListBinding((AutoLinearLayout) rootView, binding_loadFail,
          binding_loading, okLayout, seeCostListBut, stateBar, binding_titleLayout, virtualList);
    }
    // For example, a layout missing see_cost_list_but fails after loadFail, loading and okLayout,
    // giving "Missing required view with ID: seeCostListBut".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
