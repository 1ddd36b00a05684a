/*
 * Inflates or wraps the activity_work_refund_list layout and holds typed references to its
 * AutoLinearLayout root and its one required AutoRecyclerView. Both inflate overloads end in bind,
 * the only place the view is looked up. Since the constructor is private and bind calls it only
 * after the lookup succeeds, a binding exists only when the list view was found.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityWorkRefundListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView refundOrderList;

  private ActivityWorkRefundListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView refundOrderList) {
    this.rootView = rootView;
    this.refundOrderList = refundOrderList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater use the parent's layout params
    // without attaching. Attaching is done below instead, so parent must be non-null when
    // attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.activity_work_refund_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkRefundListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "refundOrderList";
      AutoRecyclerView refundOrderList = rootView.findViewById(R.id.refund_order_list);
      if (refundOrderList == null) {
        break missingId;
      }

      // The cast assumes the root view is an AutoLinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWorkRefundListBinding((AutoLinearLayout) rootView, refundOrderList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
