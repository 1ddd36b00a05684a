/*
 * Binds the fragment_home_page_call_evaluate layout to typed fields: a GIF image, a MyScrollView,
 * a refresh layout, the rvEvaluateData recycler, and nested bindings for the included loading and
 * load-failed layouts. inflate creates the view tree and always delegates to bind. bind checks the
 * six views in declaration order and either returns a fully populated binding or throws. Field
 * names differ from resource names here (loadScrollView maps to load_scrollView, for example), and
 * only the field name appears in error messages.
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

public final class FragmentHomePageCallEvaluateBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final GifImageView gifImageView;

  /**
   * Nested binding that bind builds from the view found under load_failed_view.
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
  public final AutoRecyclerView rvEvaluateData;

  private FragmentHomePageCallEvaluateBinding(@NonNull AutoLinearLayout rootView,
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
  public static FragmentHomePageCallEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the layout's root have no parent to be resolved
    // against and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageCallEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflater returns the layout root. Attachment, when
    // requested, is done by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home_page_call_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageCallEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, which is reported if the view is missing.
    int id;
    String missingId;
    // Each failed check breaks to the throw after the block; the return inside runs only when
    // every check passes.
    missingId: {
      missingId = "gifImageView";
      id = R.id.gifImageView;
      GifImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      missingId = "loadFailedView";
      id = R.id.load_failed_view;
      // Plain View lookup for the included layout's root; it is wrapped only after the null check.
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

      missingId = "rvEvaluateData";
      id = R.id.rv_evaluate_data;
      AutoRecyclerView rvEvaluateData = rootView.findViewById(id);
      if (rvEvaluateData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not an AutoLinearLayout.
      return new FragmentHomePageCallEvaluateBinding((AutoLinearLayout) rootView, gifImageView,
          binding_loadFailedView, loadScrollView, binding_loadingView, refreshLayout,
          rvEvaluateData);
    }
    // If gifImageView is found but load_failed_view is not, this throws with loadFailedView and
    // skips the remaining four lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
