/*
 * Binds the activity_work_all_item layout to a typed handle on its AutoRecyclerView rv_all_item,
 * with the root kept as an AutoLinearLayout. Both inflate overloads follow the same path into
 * bind: inflate the layout, look up the one required view, and fail with a NullPointerException
 * naming rvAllItem if it is absent.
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

public final class ActivityWorkAllItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView rvAllItem;

  private ActivityWorkAllItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView rvAllItem) {
    this.rootView = rootView;
    this.rvAllItem = rvAllItem;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the root afterwards means it is added to parent at most once,
    // even though parent also supplies layout params.
    View root = inflater.inflate(R.layout.activity_work_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkAllItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    missingView: {
      missingId = "rvAllItem";
      AutoRecyclerView rvAllItem = rootView.findViewById(R.id.rv_all_item);
      if (rvAllItem == null) {
        break missingView;
      }

      return new ActivityWorkAllItemBinding((AutoLinearLayout) rootView, rvAllItem);
    }
    // Only one lookup can fail, so this message always ends in rvAllItem.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
