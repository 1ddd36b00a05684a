/*
 * Binds the activity_platform_stage layout into typed fields for a list, an ok section, a state
 * bar and three included layouts: a title bar, a loading panel and a failure panel. inflate builds
 * the tree and passes it to bind. bind finds each child by id and wraps each included view in its
 * own binding right after that view's null check. Construction happens only once all six lookups
 * succeed, and every field is then final.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityPlatformStageBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  /**
   * Holds the binding wrapped around the included layout_title view, not the raw view; loadFail
   * and loading are nested bindings made the same way.
   */
  @NonNull
  public final TitleLayoutNoBgBinding layoutTitle;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final View stateBar;

  /**
   * Private so each instance comes from bind with all six children checked non-null.
   */
  private ActivityPlatformStageBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList, @NonNull TitleLayoutNoBgBinding layoutTitle,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull AutoLinearLayout okLayout, @NonNull View stateBar) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.layoutTitle = layoutTitle;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.stateBar = stateBar;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformStageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment is done by hand below, so attach
    // mode requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_platform_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformStageBinding bind(@NonNull View rootView) {
    // Given a value before each break, so it is always set when the throw reads it.
    String missingId;
    missingId: {
      // Lookups follow field order: dataList, layoutTitle, loadFail, loading, okLayout, stateBar;
      // if loading and state_bar are both absent, only "loading" is reported.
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
      // Wrapping happens after the null check, so the nested bind never receives null.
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
      // The cast requires an AutoLinearLayout root; another root type throws ClassCastException
      // here, after all lookups have passed.
      return new ActivityPlatformStageBinding((AutoLinearLayout) rootView, dataList,
          binding_layoutTitle, binding_loadFail, binding_loading, okLayout, stateBar);
    }
    // The message names the field, for example "Missing required view with ID: okLayout" when
    // R.id.ok_layout is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
