/*
 * Binds the activity_work_delivers layout, whose root is an AutoRelativeLayout, to typed
 * references for its list, button, price text, SmartRefreshLayout, GIF view, three containers and
 * three included layouts. inflate builds the view tree detached, optionally attaches it, and hands
 * the root to bind; bind may also be called directly on an existing root. bind resolves eleven ids
 * in alphabetical field order and wraps each include with its own binding class. It throws a
 * NullPointerException naming the first id it cannot find. The private constructor stores each
 * reference once in a final field.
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
import com.soltatro.library.databinding.TitleLayout88Binding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityWorkDeliversBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final RKAnimationButton deliversBtn;

  @NonNull
  public final TextView estimatePrice;

  @NonNull
  public final GifImageView gifImageView;

  /**
   * Uses TitleLayout88Binding, whose bind checks the include's own children. A title include with
   * a different structure fails inside that call.
   */
  @NonNull
  public final TitleLayout88Binding layoutTitle;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoRelativeLayout mainLayout;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityWorkDeliversBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull AutoRecyclerView dataList,
      @NonNull RKAnimationButton deliversBtn, @NonNull TextView estimatePrice,
      @NonNull GifImageView gifImageView, @NonNull TitleLayout88Binding layoutTitle,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull AutoRelativeLayout mainLayout, @NonNull AutoLinearLayout okLayout,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.dataList = dataList;
    this.deliversBtn = deliversBtn;
    this.estimatePrice = estimatePrice;
    this.gifImageView = gifImageView;
    this.layoutTitle = layoutTitle;
    this.loadFail = loadFail;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.okLayout = okLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkDeliversBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a container. The caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkDeliversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. When attachToParent is true, parent must
    // be non-null because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_work_delivers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkDeliversBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Lookups stop at the first null. If both delivers_btn and refreshLayout are missing, the
    // break after deliversBtn fires first, so the message reports deliversBtn and the refresh view
    // is never looked up.
    missingView: {
      missingId = "bottomLayout";
      AutoLinearLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingView;
      }

      missingId = "dataList";
      AutoRecyclerView dataList = rootView.findViewById(R.id.data_list);
      if (dataList == null) {
        break missingView;
      }

      missingId = "deliversBtn";
      RKAnimationButton deliversBtn = rootView.findViewById(R.id.delivers_btn);
      if (deliversBtn == null) {
        break missingView;
      }

      missingId = "estimatePrice";
      TextView estimatePrice = rootView.findViewById(R.id.estimate_price);
      if (estimatePrice == null) {
        break missingView;
      }

      missingId = "gifImageView";
      GifImageView gifImageView = rootView.findViewById(R.id.gifImageView);
      if (gifImageView == null) {
        break missingView;
      }

      missingId = "layoutTitle";
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingView;
      }
      // The include is bound straight after its null check, so a failure inside the title layout
      // surfaces before loadFail and the later lookups are tried.
      TitleLayout88Binding binding_layoutTitle = TitleLayout88Binding.bind(layoutTitle);

      missingId = "loadFail";
      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        break missingView;
      }
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      missingId = "loading";
      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingView;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      missingId = "mainLayout";
      // Shares the AutoRelativeLayout type with the root but is a separate lookup by id.
      AutoRelativeLayout mainLayout = rootView.findViewById(R.id.main_layout);
      if (mainLayout == null) {
        break missingView;
      }

      missingId = "okLayout";
      AutoLinearLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingView;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingView;
      }

      // The cast narrows the root to match getRoot's AutoRelativeLayout return type, so a root of
      // another type throws a ClassCastException here.
      return new ActivityWorkDeliversBinding((AutoRelativeLayout) rootView, bottomLayout, dataList,
          deliversBtn, estimatePrice, gifImageView, binding_layoutTitle, binding_loadFail,
          binding_loading, mainLayout, okLayout, refreshLayout);
    }
    // Reached only through a break, after missingId has been set to the field whose view was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
