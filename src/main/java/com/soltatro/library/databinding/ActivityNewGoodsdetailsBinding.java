/*
 * Gives typed access to the activity_new_goodsdetails layout, exposing six views directly and six
 * included sections through their own binding classes. inflate builds the view tree and hands its
 * root to bind. bind checks twelve IDs one after another and wraps each included section as soon
 * as it is found. It throws a NullPointerException naming the first ID that finds nothing. The
 * root here is an AutoRelativeLayout, and getRoot returns it with that type.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityNewGoodsdetailsBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout renlavelButLayout;

  /**
   * A binding object, not a View: bind creates it by passing the view found under ID
   * bottom02_layout to IncludeGoodsBottom02LayoutBinding.bind.
   */
  @NonNull
  public final IncludeGoodsBottom02LayoutBinding bottom02Layout;

  @NonNull
  public final IncludeGoodsBottomLayoutBinding bottomLayout;

  @NonNull
  public final RKAnimationButton changeRenlavel;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final IncludeGoodsMiddleLayoutBinding middleLayout;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView tanChuangKeFu;

  @NonNull
  public final IncludeGoodsTopLayoutBinding topLayout;

  /**
   * Called only from bind after all twelve lookups succeed, so no field is ever null; it stores
   * its arguments without further checks.
   */
  private ActivityNewGoodsdetailsBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout renlavelButLayout,
      @NonNull IncludeGoodsBottom02LayoutBinding bottom02Layout,
      @NonNull IncludeGoodsBottomLayoutBinding bottomLayout,
      @NonNull RKAnimationButton changeRenlavel, @NonNull GifImageView gifImageView,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull IncludeGoodsMiddleLayoutBinding middleLayout, @NonNull AutoLinearLayout okLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView tanChuangKeFu,
      @NonNull IncludeGoodsTopLayoutBinding topLayout) {
    this.rootView = rootView;
    this.renlavelButLayout = renlavelButLayout;
    this.bottom02Layout = bottom02Layout;
    this.bottomLayout = bottomLayout;
    this.changeRenlavel = changeRenlavel;
    this.gifImageView = gifImageView;
    this.loadFail = loadFail;
    this.loading = loading;
    this.middleLayout = middleLayout;
    this.okLayout = okLayout;
    this.refreshLayout = refreshLayout;
    this.tanChuangKeFu = tanChuangKeFu;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewGoodsdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewGoodsdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root rather than the parent.
    // Attaching is done separately below, only when requested.
    View root = inflater.inflate(R.layout.activity_new_goodsdetails, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewGoodsdetailsBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    // Checks run in field order. For example, if both gifImageView and tanChuangKeFu are missing,
    // the message is "Missing required view with ID: gifImageView", and fixing that one only
    // reveals the next.
    missingId: {
      missingId = "renlavelButLayout";
      AutoLinearLayout renlavelButLayout = rootView.findViewById(R.id.renlavel_but_layout);
      if (renlavelButLayout == null) {
        break missingId;
      }

      missingId = "bottom02Layout";
      View bottom02Layout = rootView.findViewById(R.id.bottom02_layout);
      if (bottom02Layout == null) {
        break missingId;
      }
      // Each included section is wrapped right after it is found, before the later lookups. If a
      // later lookup fails, bindings already made are discarded along with everything else.
      IncludeGoodsBottom02LayoutBinding binding_bottom02Layout = IncludeGoodsBottom02LayoutBinding.bind(bottom02Layout);

      missingId = "bottomLayout";
      View bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }
      IncludeGoodsBottomLayoutBinding binding_bottomLayout = IncludeGoodsBottomLayoutBinding.bind(bottomLayout);

      missingId = "changeRenlavel";
      RKAnimationButton changeRenlavel = rootView.findViewById(R.id.change_renlavel);
      if (changeRenlavel == null) {
        break missingId;
      }

      missingId = "gifImageView";
      // findViewById searches rootView and its descendants. A view with this ID that is not a
      // GifImageView throws ClassCastException at this assignment rather than reaching the null
      // check.
      GifImageView gifImageView = rootView.findViewById(R.id.gifImageView);
      if (gifImageView == null) {
        break missingId;
      }

      missingId = "loadFail";
      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        break missingId;
      }
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      missingId = "loading";
      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      missingId = "middleLayout";
      View middleLayout = rootView.findViewById(R.id.middle_layout);
      if (middleLayout == null) {
        break missingId;
      }
      IncludeGoodsMiddleLayoutBinding binding_middleLayout = IncludeGoodsMiddleLayoutBinding.bind(middleLayout);

      missingId = "okLayout";
      AutoLinearLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "tanChuangKeFu";
      ImageView tanChuangKeFu = rootView.findViewById(R.id.tanChuangKeFu);
      if (tanChuangKeFu == null) {
        break missingId;
      }

      missingId = "topLayout";
      View topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }
      IncludeGoodsTopLayoutBinding binding_topLayout = IncludeGoodsTopLayoutBinding.bind(topLayout);

      // The argument order must match the constructor's parameter order. renlavelButLayout and
      // okLayout are both AutoLinearLayout, so swapping them would still compile. A root that is
      // not an AutoRelativeLayout throws ClassCastException.
      return new ActivityNewGoodsdetailsBinding((AutoRelativeLayout) rootView, renlavelButLayout,
          binding_bottom02Layout, binding_bottomLayout, changeRenlavel, gifImageView,
          binding_loadFail, binding_loading, binding_middleLayout, okLayout, refreshLayout,
          tanChuangKeFu, binding_topLayout);
    }
    // Reached only through a break, so missingId always holds the name of the lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
