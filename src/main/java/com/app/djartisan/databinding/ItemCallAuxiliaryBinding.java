/*
 * Holds the item_call_auxiliary tree: the TextView categoryName, the AutoRecyclerView dataList and
 * a plain View named line. inflate and bind share one path, with bind doing the only lookups and
 * throwing NullPointerException for the first of the three views it cannot find. The list is not
 * configured here; any adapter or layout manager has to be set by the caller before it shows
 * items.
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

public final class ItemCallAuxiliaryBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final AutoRecyclerView dataList;

  /**
   * Typed as plain View, so any widget type under the line id satisfies the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View line;

  private ItemCallAuxiliaryBinding(@NonNull AutoLinearLayout rootView,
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
  public static ItemCallAuxiliaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallAuxiliaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_auxiliary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallAuxiliaryBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.category_name;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        missingId = "categoryName";
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        missingId = "dataList";
        break missingId;
      }

      id = R.id.line;
      // line is the last check, so a tree missing both data_list and line reports dataList.
      View line = rootView.findViewById(id);
      if (line == null) {
        missingId = "line";
        break missingId;
      }

      return new ItemCallAuxiliaryBinding((AutoLinearLayout) rootView, categoryName, dataList, line);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
