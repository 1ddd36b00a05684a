/*
 * Binds the activity_platform_accept_history layout, whose root must be an AutoLinearLayout, and
 * exposes its one required child, the data_list recycler view, as a typed field. inflate builds
 * the tree and passes it to bind, which checks that the child exists before it constructs the
 * object.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityPlatformAcceptHistoryBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  private ActivityPlatformAcceptHistoryBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList) {
    this.rootView = rootView;
    this.dataList = dataList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformAcceptHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformAcceptHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true needs a non-null parent,
    // since addView is called on it below.
    View root = inflater.inflate(R.layout.activity_platform_accept_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformAcceptHistoryBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      AutoRecyclerView dataList = rootView.findViewById(R.id.data_list);
      if (dataList == null) {
        missingId = "dataList";
        break missingId;
      }
      // The cast assumes the layout's top view is an AutoLinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityPlatformAcceptHistoryBinding((AutoLinearLayout) rootView, dataList);
    }
    // Reached only when data_list is absent, and gives "Missing required view with ID: dataList".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
