/*
 * Holds the root of the fragment_un_platform_work layout as typed final fields, together with its
 * list view and two nested bindings for sub-layouts. The inflate overloads create the tree and
 * pass it to bind. bind finds each child by ID, wraps the two sub-layout roots in their own
 * binding classes, and only then calls the private constructor. The first view found missing ends
 * the build with a NullPointerException that names its field.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class FragmentUnPlatformWorkBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  /**
   * This field holds the binding object built from the view with ID load_fail, not the view
   * itself. The same holds for loading below.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  private FragmentUnPlatformWorkBinding(@NonNull AutoLinearLayout rootView,
                                        @NonNull AutoRecyclerView dataList,
                                        @NonNull LoadFailedViewNoRootidBinding loadFail,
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
  public static FragmentUnPlatformWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnPlatformWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_un_platform_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnPlatformWorkBinding bind(@NonNull View rootView) {
    // Remembers the field name of the first missing view for the error message.
    String idName;
    missingId: {
      idName = "dataList";
      AutoRecyclerView dataList = rootView.findViewById(R.id.data_list);
      if (dataList == null) {
        break missingId;
      }

      idName = "loadFail";
      // The view is looked up as a plain View and handed to LoadFailedViewNoRootidBinding.bind,
      // whose result is what the loadFail field stores.
      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        break missingId;
      }
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      idName = "loading";
      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      // The cast throws ClassCastException if the root is not an AutoLinearLayout. It runs only
      // after all three lookups have succeeded.
      return new FragmentUnPlatformWorkBinding((AutoLinearLayout) rootView, dataList, binding_loadFail,
          binding_loading);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
