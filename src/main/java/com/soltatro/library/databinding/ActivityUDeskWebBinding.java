/*
 * Wraps an inflated web page layout so callers reach its web view, title bar, loading view and
 * load-failure view through typed fields instead of repeated id lookups. Either inflate builds the
 * view tree from the layout resource and hands it to bind, or a caller passes an existing tree
 * straight to bind. bind resolves every required child before it calls the private constructor, so
 * a returned binding never holds a null field.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout {@code res/layout/activity_u_desk_web.xml}.
 */
public final class ActivityUDeskWebBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind requires it to be an AutoLinearLayout and getRoot returns
   * it.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout layout;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  @NonNull
  public final WebView webView;

  private ActivityUDeskWebBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout layout, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull TitleLayoutNoRootidBinding titleLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.layout = layout;
    this.loadFail = loadFail;
    this.loading = loading;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUDeskWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUDeskWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it, and attaching
    // is left to the addView below. When attachToParent is true the parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_u_desk_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUDeskWebBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "layout";
      AutoLinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      missingId = "loadFail";
      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        break missingId;
      }
      // Wraps the found view in its own binding before the next lookup; if a later view is
      // missing, this object and the views found so far are dropped.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      missingId = "loading";
      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      missingId = "titleLayout";
      View titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      missingId = "webView";
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's top-level view is not an
      // AutoLinearLayout.
      return new ActivityUDeskWebBinding((AutoLinearLayout) rootView, layout, binding_loadFail,
          binding_loading, binding_titleLayout, webView);
    }
    // The message names the field, not the resource id: a tree without R.id.load_fail produces a
    // message ending in loadFail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
