/*
 * Maps the fragment_home_page_case layout onto typed fields: a GIF image, a MyScrollView, a
 * refresh layout, the rvCaseData recycler, and nested bindings for the included loading and
 * load-failed layouts. Both inflate overloads build the view tree and hand it to bind. bind
 * resolves the six views one by one and constructs the binding only after every lookup has
 * succeeded. A missing view stops the process with an exception naming its field.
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
import com.soltatro.library.widget.view.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentHomePageCaseBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadFailedView;

  @NonNull
  public final MyScrollView loadScrollView;

  @NonNull
  public final LoadingViewNoRootidBinding loadingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Found under rv_case_data. It is last in the lookup order, so its absence is reported only when
   * every other view exists.
   */
  @NonNull
  public final AutoRecyclerView rvCaseData;

  private FragmentHomePageCaseBinding(@NonNull AutoLinearLayout rootView,
      @NonNull GifImageView gifImageView, @NonNull LoadFailedViewNoRootidBinding loadFailedView,
      @NonNull MyScrollView loadScrollView, @NonNull LoadingViewNoRootidBinding loadingView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AutoRecyclerView rvCaseData) {
    this.rootView = rootView;
    this.gifImageView = gifImageView;
    this.loadFailedView = loadFailedView;
    this.loadScrollView = loadScrollView;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.rvCaseData = rvCaseData;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: nothing is attached, and the root's layout parameters are
    // not set from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_home_page_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageCaseBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, which is reported if the view is missing.
    int id;
    String missingId;
    // Leaving this block by break means a lookup failed; finishing it means the binding was
    // returned.
    missingId: {
      missingId = "gifImageView";
      id = R.id.gifImageView;
      GifImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      missingId = "loadFailedView";
      id = R.id.load_failed_view;
      // The included layout's root is found as a plain View, checked for null, and then wrapped in
      // its own binding.
      View loadFailedView = rootView.findViewById(id);
      if (loadFailedView == null) {
        break missingId;
      }
      LoadFailedViewNoRootidBinding binding_loadFailedView = LoadFailedViewNoRootidBinding.bind(loadFailedView);

      missingId = "loadScrollView";
      id = R.id.load_scrollView;
      MyScrollView loadScrollView = rootView.findViewById(id);
      if (loadScrollView == null) {
        break missingId;
      }

      missingId = "loadingView";
      id = R.id.loading_view;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loadingView = LoadingViewNoRootidBinding.bind(loadingView);

      missingId = "refreshLayout";
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rvCaseData";
      id = R.id.rv_case_data;
      AutoRecyclerView rvCaseData = rootView.findViewById(id);
      if (rvCaseData == null) {
        break missingId;
      }

      // Reached only with all six views present. The cast throws ClassCastException unless the
      // view given to bind is an AutoLinearLayout.
      return new FragmentHomePageCaseBinding((AutoLinearLayout) rootView, gifImageView,
          binding_loadFailedView, loadScrollView, binding_loadingView, refreshLayout, rvCaseData);
    }
    // Example: with gif_image_view, load_failed_view and load_scrollView found but loading_view
    // missing, the message ends in loadingView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
