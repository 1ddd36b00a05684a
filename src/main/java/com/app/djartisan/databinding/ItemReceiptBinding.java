/*
 * Binds a list and five texts of the item_receipt layout (money, number, state, time and title) to
 * typed final fields on an AutoLinearLayout root. inflate creates the tree and calls bind. bind
 * looks the six views up in field order and creates the binding only when all are present.
 * Otherwise it throws with the name of the first absent field.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemReceiptBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  private ItemReceiptBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView itemList, @NonNull TextView itemMoney, @NonNull TextView itemNum,
      @NonNull TextView itemState, @NonNull TextView itemTime, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.itemMoney = itemMoney;
    this.itemNum = itemNum;
    this.itemState = itemState;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so when asked, and it requires a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.item_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing
    String missingId;
    // Each name is stored before its lookup so that a break reports it; for example, if item_money
    // is present but item_num is absent, the error ends with "itemNum" and the lookups for state,
    // time and title are skipped.
    missingId: {
      missingId = "itemList";
      AutoRecyclerView itemList = (AutoRecyclerView) rootView.findViewById(R.id.item_list);
      if (itemList == null) {
        break missingId;
      }

      missingId = "itemMoney";
      TextView itemMoney = (TextView) rootView.findViewById(R.id.item_money);
      if (itemMoney == null) {
        break missingId;
      }

      missingId = "itemNum";
      TextView itemNum = (TextView) rootView.findViewById(R.id.item_num);
      if (itemNum == null) {
        break missingId;
      }

      missingId = "itemState";
      TextView itemState = (TextView) rootView.findViewById(R.id.item_state);
      if (itemState == null) {
        break missingId;
      }

      missingId = "itemTime";
      TextView itemTime = (TextView) rootView.findViewById(R.id.item_time);
      if (itemTime == null) {
        break missingId;
      }

      missingId = "itemTitle";
      TextView itemTitle = (TextView) rootView.findViewById(R.id.item_title);
      if (itemTitle == null) {
        break missingId;
      }

      // All six views are non-null here, and the cast throws ClassCastException if the root is not
      // an AutoLinearLayout.
      return new ItemReceiptBinding((AutoLinearLayout) rootView, itemList, itemMoney, itemNum,
          itemState, itemTime, itemTitle);
    }
    // Reports only the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
