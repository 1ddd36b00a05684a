/*
 * Binds the activity_work_order_list layout, exposing its AutoLinearLayout root and the orderList
 * view. Callers inflate a fresh tree through either inflate overload or pass an existing root to
 * bind; every path ends in bind, which finds orderList under the root and builds the binding, or
 * throws NullPointerException naming the field.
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

public final class ActivityWorkOrderListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView orderList;

  private ActivityWorkOrderListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView orderList) {
    this.rootView = rootView;
    this.orderList = orderList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no LayoutParams from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderListBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up and is reported if that view is absent.
    String missingId;
    missingId: {
      missingId = "orderList";
      AutoRecyclerView orderList = (AutoRecyclerView) rootView.findViewById(R.id.order_list);
      if (orderList == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout; any other type fails this cast with
      // ClassCastException.
      return new ActivityWorkOrderListBinding((AutoLinearLayout) rootView, orderList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
