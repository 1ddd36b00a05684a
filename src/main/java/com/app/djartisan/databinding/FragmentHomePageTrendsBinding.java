/*
 * Gives typed access to the views of the fragment_home_page_trends layout, whose root is an
 * AutoLinearLayout: a GIF view, a scroll view, a refresh layout, a list, and two included loading
 * and load-failed layouts. Both inflate overloads end in bind, and bind finds every view by id and
 * passes them all to the private constructor. A caller therefore either holds an object with every
 * field set or gets an exception. The fields are final and assigned only in the constructor.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.widget.view.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentHomePageTrendsBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final GifImageView gifImageView;

  /**
   * Holds the binding of the included load-failed layout, not its root view, so that layout's
   * children are reached through this nested object.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFailedView;

  @NonNull
  public final MyScrollView loadScrollView;

  @NonNull
  public final LoadingViewNoRootidBinding loadingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AutoRecyclerView rvData;

  private FragmentHomePageTrendsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull GifImageView gifImageView, @NonNull LoadFailedViewNoRootidBinding loadFailedView,
      @NonNull MyScrollView loadScrollView, @NonNull LoadingViewNoRootidBinding loadingView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AutoRecyclerView rvData) {
    this.rootView = rootView;
    this.gifImageView = gifImageView;
    this.loadFailedView = loadFailedView;
    this.loadScrollView = loadScrollView;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    // Returns the same root view that bind received; the return type is narrowed to
    // AutoLinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomePageTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so parent only supplies layout
    // parameters; attaching is done by the addView call below. Passing true with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_page_trends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageTrendsBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingId;
    // A null lookup breaks out of this labelled block and names that field, so only a complete set
    // reaches the return. Any earlier exit falls through to the throw. If gifImageView and rvData
    // are both absent, the message names only gifImageView, because it is checked first.
    missingId: {
      GifImageView gifImageView = (GifImageView) rootView.findViewById(R.id.gifImageView);
      if (gifImageView == null) {
        missingId = "gifImageView";
        break missingId;
      }

      View loadFailedView = rootView.findViewById(R.id.load_failed_view);
      if (loadFailedView == null) {
        missingId = "loadFailedView";
        break missingId;
      }
      // The included layout is found as a plain View and then wrapped by its own binding, whose
      // bind runs its own checks on that layout's children.
      LoadFailedViewNoRootidBinding binding_loadFailedView = LoadFailedViewNoRootidBinding.bind(loadFailedView);

      MyScrollView loadScrollView = (MyScrollView) rootView.findViewById(R.id.load_scrollView);
      if (loadScrollView == null) {
        missingId = "loadScrollView";
        break missingId;
      }

      View loadingView = rootView.findViewById(R.id.loading_view);
      if (loadingView == null) {
        missingId = "loadingView";
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loadingView = LoadingViewNoRootidBinding.bind(loadingView);

      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      AutoRecyclerView rvData = (AutoRecyclerView) rootView.findViewById(R.id.rv_data);
      if (rvData == null) {
        missingId = "rvData";
        break missingId;
      }

      // The root is cast without a check, so a root that is not an AutoLinearLayout fails here
      // with a ClassCastException.
      return new FragmentHomePageTrendsBinding((AutoLinearLayout) rootView, gifImageView,
          binding_loadFailedView, loadScrollView, binding_loadingView, refreshLayout, rvData);
    }
    // For example, when only rv_data is missing, the message reads "Missing required view with ID:
    // rvData".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
