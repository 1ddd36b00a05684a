/*
 * Binds the item_bill_confirm_431 layout: a category name text, a nested list and a line view,
 * next to the root. inflate creates the tree and passes it to bind, which checks the three IDs in
 * order and throws on the first one missing, so a binding never holds a null field.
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

public final class ItemBillConfirm431Binding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView categoryName;

  /**
   * Only the list view is held; nothing here gives it an adapter or layout manager.
   */
  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final View line;

  private ItemBillConfirm431Binding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView categoryName, @NonNull AutoRecyclerView dataList, @NonNull View line) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.dataList = dataList;
    this.line = line;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillConfirm431Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes get no params until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillConfirm431Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bill_confirm_431, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillConfirm431Binding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "categoryName";
      TextView categoryName = rootView.findViewById(R.id.category_name);
      if (categoryName == null) {
        break missingId;
      }

      missingId = "dataList";
      AutoRecyclerView dataList = rootView.findViewById(R.id.data_list);
      if (dataList == null) {
        break missingId;
      }

      missingId = "line";
      // line is typed as a plain View, so any widget with R.id.line passes. If it is missing, the
      // message ends in line.
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so a root that is not an AutoLinearLayout throws
      // ClassCastException instead of the missing-view exception.
      return new ItemBillConfirm431Binding((AutoLinearLayout) rootView, categoryName, dataList,
          line);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
