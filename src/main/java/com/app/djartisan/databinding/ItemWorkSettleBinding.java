/*
 * Binds the item_work_settle layout: an AutoRecyclerView, a plain View and two TextViews under an
 * AutoLinearLayout root. Inflation through either inflate overload leads to bind, which looks the
 * four views up by ID. It throws a NullPointerException naming the first one it cannot find, so a
 * constructed binding always has all four.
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

public final class ItemWorkSettleBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView rvSkuItems;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvSkuSpace;

  /**
   * Only bind constructs this, after all four lookups succeed.
   */
  private ItemWorkSettleBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView rvSkuItems, @NonNull View topLine, @NonNull TextView tvSkuName,
      @NonNull TextView tvSkuSpace) {
    this.rootView = rootView;
    this.rvSkuItems = rvSkuItems;
    this.topLine = topLine;
    this.tvSkuName = tvSkuName;
    this.tvSkuSpace = tvSkuSpace;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only shapes the layout params, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_work_settle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkSettleBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      id = R.id.rv_sku_items;
      missingId = "rvSkuItems";
      AutoRecyclerView rvSkuItems = rootView.findViewById(id);
      if (rvSkuItems == null) {
        break missingId;
      }

      id = R.id.top_line;
      missingId = "topLine";
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // The resource name here is tv_skuName in mixed case; the layout must use that exact ID,
      // while tvSkuName is only the reported field name.
      id = R.id.tv_skuName;
      missingId = "tvSkuName";
      TextView tvSkuName = rootView.findViewById(id);
      if (tvSkuName == null) {
        break missingId;
      }

      id = R.id.tv_skuSpace;
      missingId = "tvSkuSpace";
      TextView tvSkuSpace = rootView.findViewById(id);
      if (tvSkuSpace == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not an AutoLinearLayout.
      return new ItemWorkSettleBinding((AutoLinearLayout) rootView, rvSkuItems, topLine, tvSkuName,
          tvSkuSpace);
    }
    // Example: with top_line missing, rvSkuItems is found first and the message names topLine.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
