/*
 * Binds a layout with an add button, a list, a no-data container, an ok container, a status-bar
 * view and three included sub-layouts (title, load failure, loading) kept as library bindings.
 * inflate builds the view tree and delegates to bind. bind checks ids in field order and either
 * returns a fully populated instance or throws NullPointerException naming the first missing
 * field.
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
import com.soltatro.library.databinding.TitleLayoutNoBgBinding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityUnPlatformStageBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnToAdd;

  @NonNull
  public final AutoRecyclerView dataList;

  /**
   * The included title is stored as its TitleLayoutNoBgBinding, so its child views are reached as
   * layoutTitle's own fields.
   */
  @NonNull
  public final TitleLayoutNoBgBinding layoutTitle;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout noDataLayout;

  @NonNull
  public final AutoLinearLayout okLayout;

  /**
   * Kept as a plain View; bind only checks that state_bar exists, so its concrete class does not
   * matter.
   */
  @NonNull
  public final View stateBar;

  private ActivityUnPlatformStageBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnToAdd, @NonNull AutoRecyclerView dataList,
      @NonNull TitleLayoutNoBgBinding layoutTitle, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull AutoLinearLayout noDataLayout,
      @NonNull AutoLinearLayout okLayout, @NonNull View stateBar) {
    this.rootView = rootView;
    this.btnToAdd = btnToAdd;
    this.dataList = dataList;
    this.layoutTitle = layoutTitle;
    this.loadFail = loadFail;
    this.loading = loading;
    this.noDataLayout = noDataLayout;
    this.okLayout = okLayout;
    this.stateBar = stateBar;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnPlatformStageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnPlatformStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but no attach gives the root LayoutParams of the parent's type.
    // Attaching happens through addView, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_un_platform_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnPlatformStageBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingId;
    // If the layout lacks both load_fail and state_bar, the exception names loadFail, because the
    // checks stop at the first gap.
    missingId: {
      RKAnimationButton btnToAdd = rootView.findViewById(R.id.btn_to_add);
      if (btnToAdd == null) {
        missingId = "btnToAdd";
        break missingId;
      }
      AutoRecyclerView dataList = rootView.findViewById(R.id.data_list);
      if (dataList == null) {
        missingId = "dataList";
        break missingId;
      }
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        missingId = "layoutTitle";
        break missingId;
      }
      // The include is bound immediately, so the library bind validates its children before
      // load_fail is searched, and any exception it throws propagates out of this method.
      TitleLayoutNoBgBinding binding_layoutTitle = TitleLayoutNoBgBinding.bind(layoutTitle);
      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        missingId = "loadFail";
        break missingId;
      }
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);
      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        missingId = "loading";
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);
      AutoLinearLayout noDataLayout = rootView.findViewById(R.id.no_data_layout);
      if (noDataLayout == null) {
        missingId = "noDataLayout";
        break missingId;
      }
      AutoLinearLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        missingId = "okLayout";
        break missingId;
      }
      View stateBar = rootView.findViewById(R.id.state_bar);
      if (stateBar == null) {
        missingId = "stateBar";
        break missingId;
      }
      // The cast requires an AutoLinearLayout root; any other root type raises ClassCastException.
      return new ActivityUnPlatformStageBinding((AutoLinearLayout) rootView, btnToAdd, dataList,
          binding_layoutTitle, binding_loadFail, binding_loading, noDataLayout, okLayout, stateBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
