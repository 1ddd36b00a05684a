/*
 * Binds the item_work_order_list layout: five child views, among them the AutoRecyclerView
 * itemList, are looked up under an AutoLinearLayout root and held as final fields. Either inflate
 * overload ends in bind, which checks the views in declaration order and returns an instance only
 * when none is missing; otherwise it throws a NullPointerException that names the first absent
 * field.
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

public final class ItemWorkOrderListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemFloatMoney;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemOrderNum;

  @NonNull
  public final TextView itemTime;

  /**
   * Reached only from bind, so each field here is a view already found under rootView.
   */
  private ItemWorkOrderListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView itemFloatMoney, @NonNull AutoRecyclerView itemList,
      @NonNull TextView itemMoney, @NonNull TextView itemOrderNum, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemFloatMoney = itemFloatMoney;
    this.itemList = itemList;
    this.itemMoney = itemMoney;
    this.itemOrderNum = itemOrderNum;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout params, and the manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_work_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    // findViewById also matches the root itself and searches all its descendants, so a view nested
    // at any depth satisfies its lookup.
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

      id = R.id.item_order_num;
      missingId = "itemOrderNum";
      TextView itemOrderNum = rootView.findViewById(id);
      if (itemOrderNum == null) {
        break missingId;
      }

      id = R.id.item_time;
      missingId = "itemTime";
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not an AutoLinearLayout.
      return new ItemWorkOrderListBinding((AutoLinearLayout) rootView, itemFloatMoney, itemList,
          itemMoney, itemOrderNum, itemTime);
    }
    // Example: with item_money absent, itemFloatMoney and itemList are found first, the break
    // fires at itemMoney and the message names itemMoney.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
