/*
 * Wraps the item_work_refund_list layout, exposing its AutoLinearLayout root and five child views,
 * one of them the AutoRecyclerView itemList. The inflate overloads create the view tree and hand
 * it to bind, which finds each child by ID in declaration order. The binding is built only if
 * every lookup succeeds; otherwise bind throws a NullPointerException whose message names the
 * first field that was not found.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemWorkRefundListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemFloatMoney;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemRefundNum;

  @NonNull
  public final TextView itemTime;

  /**
   * Only bind calls this, after confirming all five views exist.
   */
  private ItemWorkRefundListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView itemFloatMoney, @NonNull AutoRecyclerView itemList,
      @NonNull TextView itemMoney, @NonNull TextView itemRefundNum, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemFloatMoney = itemFloatMoney;
    this.itemList = itemList;
    this.itemMoney = itemMoney;
    this.itemRefundNum = itemRefundNum;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper layout params without adding
    // it; the addView below does the adding, so it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_work_refund_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkRefundListBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    // Order matters for reporting: when several views are absent, the one checked first is the one
    // named.
    missingId: {
      id = R.id.item_float_money;
      missingId = "itemFloatMoney";
      TextView itemFloatMoney = rootView.findViewById(id);
      if (itemFloatMoney == null) {
        break missingId;
      }

      id = R.id.item_list;
      missingId = "itemList";
      AutoRecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_money;
      missingId = "itemMoney";
      TextView itemMoney = rootView.findViewById(id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_refund_num;
      missingId = "itemRefundNum";
      TextView itemRefundNum = rootView.findViewById(id);
      if (itemRefundNum == null) {
        break missingId;
      }

      id = R.id.item_time;
      missingId = "itemTime";
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // ClassCastException results if bind receives a root that is not an AutoLinearLayout.
      return new ItemWorkRefundListBinding((AutoLinearLayout) rootView, itemFloatMoney, itemList,
          itemMoney, itemRefundNum, itemTime);
    }
    // Example: a layout lacking item_refund_num passes the first three lookups and reports
    // itemRefundNum.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
