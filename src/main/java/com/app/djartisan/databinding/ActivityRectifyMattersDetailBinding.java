/*
 * Holds typed references to eleven views of one layout. Three of them are included sub-layouts
 * (title, load failure and loading), kept as their own library binding objects. inflate builds the
 * view tree and hands the root to bind, which resolves every id in a fixed order and stops at the
 * first missing one. Once constructed, every field is final and non-null. getRoot returns the
 * AutoLinearLayout root.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class ActivityRectifyMattersDetailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnRectify;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final TextView hasSubmit;

  @NonNull
  public final AutoLinearLayout historyLayout;

  /**
   * The included title layout is stored as its own binding, so its child views are reached through
   * this field's members rather than directly on this class.
   */
  @NonNull
  public final TitleLayoutNoBgBinding layoutTitle;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout okLayout;

  /**
   * Typed as a plain View, so bind only checks that state_bar exists, and any View subclass in the
   * layout satisfies it.
   */
  @NonNull
  public final View stateBar;

  @NonNull
  public final TextView workName;

  private ActivityRectifyMattersDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnRectify,
      @NonNull AutoRecyclerView dataList, @NonNull TextView hasSubmit,
      @NonNull AutoLinearLayout historyLayout, @NonNull TitleLayoutNoBgBinding layoutTitle,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull AutoLinearLayout okLayout, @NonNull View stateBar, @NonNull TextView workName) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnRectify = btnRectify;
    this.dataList = dataList;
    this.hasSubmit = hasSubmit;
    this.historyLayout = historyLayout;
    this.layoutTitle = layoutTitle;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.stateBar = stateBar;
    this.workName = workName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRectifyMattersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRectifyMattersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A real parent with attach set to false gives the root LayoutParams that match the parent's
    // type. The addView below then attaches it, so attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_rectify_matters_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRectifyMattersDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingId;
    // Lookups run in field order, so the message names the earliest missing view. If both
    // bottom_layout and work_name are absent, it reads "Missing required view with ID:
    // bottomLayout". The name reported is the Java field name, not the resource id.
    missingId: {
      AutoLinearLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        missingId = "bottomLayout";
        break missingId;
      }
      RKAnimationButton btnRectify = rootView.findViewById(R.id.btn_rectify);
      if (btnRectify == null) {
        missingId = "btnRectify";
        break missingId;
      }
      AutoRecyclerView dataList = rootView.findViewById(R.id.data_list);
      if (dataList == null) {
        missingId = "dataList";
        break missingId;
      }
      TextView hasSubmit = rootView.findViewById(R.id.has_submit);
      if (hasSubmit == null) {
        missingId = "hasSubmit";
        break missingId;
      }
      AutoLinearLayout historyLayout = rootView.findViewById(R.id.history_layout);
      if (historyLayout == null) {
        missingId = "historyLayout";
        break missingId;
      }
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        missingId = "layoutTitle";
        break missingId;
      }
      // The include root found above goes to the library binding, whose own bind checks that
      // sub-layout's children. It can throw before any of the remaining lookups here run.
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
      TextView workName = rootView.findViewById(R.id.work_name);
      if (workName == null) {
        missingId = "workName";
        break missingId;
      }
      // The cast requires the layout's root to be an AutoLinearLayout; any other root type throws
      // ClassCastException here even after every view was found.
      return new ActivityRectifyMattersDetailBinding((AutoLinearLayout) rootView, bottomLayout,
          btnRectify, dataList, hasSubmit, historyLayout, binding_layoutTitle, binding_loadFail,
          binding_loading, okLayout, stateBar, workName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
