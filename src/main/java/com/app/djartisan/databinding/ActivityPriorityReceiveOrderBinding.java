/*
 * Binds the activity_priority_receive_order layout, whose root is a MyScrollView, and exposes its
 * one required child, the data_list recycler view. inflate builds the tree and passes it to bind,
 * which checks that the list exists before constructing.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.MyScrollView;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityPriorityReceiveOrderBinding implements ViewBinding {
  @NonNull
  private final MyScrollView rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  private ActivityPriorityReceiveOrderBinding(@NonNull MyScrollView rootView,
      @NonNull AutoRecyclerView dataList) {
    this.rootView = rootView;
    this.dataList = dataList;
  }

  /**
   * Returns the root as MyScrollView, so callers can use that type without a cast.
   */
  @Override
  @NonNull
  public MyScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriorityReceiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriorityReceiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_priority_receive_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriorityReceiveOrderBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      AutoRecyclerView dataList = rootView.findViewById(R.id.data_list);
      if (dataList == null) {
        missingId = "dataList";
        break missingId;
      }
      // The cast fails with ClassCastException if the layout's top view is not a MyScrollView.
      return new ActivityPriorityReceiveOrderBinding((MyScrollView) rootView, dataList);
    }
    // Reached only when data_list is absent, and reports "dataList".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
