/*
 * Gives typed access to the fragment_platform_work layout: an AutoLinearLayout root, a list, and
 * included loading and load-failed layouts. The inflate overloads pass the inflated root to bind.
 * bind checks the three ids in order and wraps each included layout in its own binding, then
 * constructs the object. Its fields are final, public and never null.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentPlatformWorkBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  /**
   * Binding of the included load-failed layout, found under id load_fail rather than the
   * load_failed_view id used by other pages.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  /**
   * Binding of the included loading layout, found under id loading.
   */
  @NonNull
  public final LoadingViewNoRootidBinding loading;

  private FragmentPlatformWorkBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.loadFail = loadFail;
    this.loading = loading;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlatformWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlatformWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so parent can be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_platform_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlatformWorkBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingId;
    // The first null among data_list, load_fail and loading stops the lookups and names that
    // field. For example, if data_list is absent, loading is never searched.
    missingId: {
      AutoRecyclerView dataList = (AutoRecyclerView) rootView.findViewById(R.id.data_list);
      if (dataList == null) {
        missingId = "dataList";
        break missingId;
      }

      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        missingId = "loadFail";
        break missingId;
      }
      // The nested bind runs only after the null check and applies its own lookups inside the
      // included layout.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        missingId = "loading";
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      // Built only when all three views exist. The root is cast without a check, so it must be an
      // AutoLinearLayout.
      return new FragmentPlatformWorkBinding((AutoLinearLayout) rootView, dataList,
          binding_loadFail, binding_loading);
    }
    // Always preceded by a break that set missingId, for example "Missing required view with ID:
    // loadFail".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
