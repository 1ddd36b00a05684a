/*
 * Binds the list-refresh base layout, whose root is a SmartRefreshLayout, exposing its container
 * AutoLinearLayout and its GifImageView as fields. Each inflate overload inflates the layout
 * without attaching it, adds it to the parent if asked, and passes the root to bind. bind resolves
 * the container first and then the GIF view, and throws on the first one missing before building
 * the binding.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * @Description :列表刷新基层布局
 */
public final class ViewRefreshLayoutBinding implements ViewBinding {
  /**
   * Typed as the refresh layout itself, so callers can configure refreshing through getRoot
   * without casting.
   */
  @NonNull
  private final com.scwang.smartrefresh.layout.SmartRefreshLayout rootView;

  @NonNull
  public final com.zhy.autolayout.AutoLinearLayout containerLayout;

  @NonNull
  public final GifImageView gifImageView;

  private ViewRefreshLayoutBinding(@NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout rootView,
      @NonNull com.zhy.autolayout.AutoLinearLayout containerLayout, @NonNull GifImageView gifImageView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.gifImageView = gifImageView;
  }

  @Override
  @NonNull
  public com.scwang.smartrefresh.layout.SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching happens in addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first; a break reports the first missing one.
    String missingName;
    // Each lookup records its name before searching, so the break leaves the name of the view that
    // failed.
    missingId: {
      missingName = "containerLayout";
      com.zhy.autolayout.AutoLinearLayout containerLayout = rootView.findViewById(R.id.container_layout);
      if (containerLayout == null) {
        break missingId;
      }

      missingName = "gifImageView";
      GifImageView gifImageView = rootView.findViewById(R.id.gifImageView);
      if (gifImageView == null) {
        break missingId;
      }

      // The cast requires the root to be a SmartRefreshLayout; a different root passes both
      // lookups yet fails here.
      return new ViewRefreshLayoutBinding((com.scwang.smartrefresh.layout.SmartRefreshLayout) rootView,
          containerLayout, gifImageView);
    }
    // For example, a layout lacking gifImageView but having container_layout yields a message
    // ending in "gifImageView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
