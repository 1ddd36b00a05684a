/*
 * Gives typed access to the fragment_home_page_work_evaluate layout, which has the same loading
 * and refresh structure as the trends page but whose list is the rv_evaluate_data view. Either
 * inflate overload inflates the layout and calls bind. bind resolves six views by id, two of them
 * included layouts wrapped in their own bindings, and builds the object only when all six exist.
 * Otherwise it throws a NullPointerException that names the first absent field, so no instance
 * ever has a null field.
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

public final class FragmentHomePageWorkEvaluateBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final GifImageView gifImageView;

  /**
   * Nested binding of the included load-failed layout; reach its inner views through it rather
   * than by searching the root.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFailedView;

  @NonNull
  public final MyScrollView loadScrollView;

  /**
   * Nested binding of the included loading layout, created in bind from the view with id
   * loading_view.
   */
  @NonNull
  public final LoadingViewNoRootidBinding loadingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AutoRecyclerView rvEvaluateData;

  private FragmentHomePageWorkEvaluateBinding(@NonNull AutoLinearLayout rootView,
      @NonNull GifImageView gifImageView, @NonNull LoadFailedViewNoRootidBinding loadFailedView,
      @NonNull MyScrollView loadScrollView, @NonNull LoadingViewNoRootidBinding loadingView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AutoRecyclerView rvEvaluateData) {
    this.rootView = rootView;
    this.gifImageView = gifImageView;
    this.loadFailedView = loadFailedView;
    this.loadScrollView = loadScrollView;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.rvEvaluateData = rvEvaluateData;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageWorkEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the view detached. The caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageWorkEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView lets parent give the root its
    // layout parameters without attaching it twice. Callers must supply a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_page_work_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageWorkEvaluateBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingId;
    // Lookups run in field order. The first null sets missingId and leaves the labelled block,
    // skipping everything after it. For example, a layout lacking refresh_layout and
    // rv_evaluate_data reports only "refreshLayout".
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
      // The included view is only wrapped after its null check, so the nested binding never
      // receives null.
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

      // The list is found under rv_evaluate_data, not rv_data as on the trends page, so layouts
      // and fields must keep that id.
      AutoRecyclerView rvEvaluateData = (AutoRecyclerView) rootView.findViewById(R.id.rv_evaluate_data);
      if (rvEvaluateData == null) {
        missingId = "rvEvaluateData";
        break missingId;
      }

      // Reached only when all six lookups succeed. The unchecked cast requires the root to be an
      // AutoLinearLayout.
      return new FragmentHomePageWorkEvaluateBinding((AutoLinearLayout) rootView, gifImageView,
          binding_loadFailedView, loadScrollView, binding_loadingView, refreshLayout,
          rvEvaluateData);
    }
    // Reached only through a break, so missingId is always assigned by then, for example "Missing
    // required view with ID: rvEvaluateData".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
