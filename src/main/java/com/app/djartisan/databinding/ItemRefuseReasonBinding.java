/*
 * Gives typed access to the views of the item_refuse_reason layout. Both inflate overloads build
 * the tree and pass its root to bind, which finds each child by ID and either wraps them in a new
 * binding or throws naming the first one missing.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemRefuseReasonBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemReason;

  @NonNull
  public final ImageView itemSelect;

  private ItemRefuseReasonBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout itemLayout, @NonNull TextView itemReason,
      @NonNull ImageView itemSelect) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemReason = itemReason;
    this.itemSelect = itemSelect;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the row with no parent and leaves it unattached.
   */
  @NonNull
  public static ItemRefuseReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefuseReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater fit the root's layout params to
    // parent without adding it; attachToParent true needs a non-null parent, else addView throws.
    View root = inflater.inflate(R.layout.item_refuse_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefuseReasonBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    String missingId;
    // A failed check breaks out of this labeled block past the return, so the throw gets missingId
    // set to the field name; e.g. a layout without item_reason gives "Missing required view with
    // ID: itemReason".
    missingId: {
      AutoLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        missingId = "itemLayout";
        break missingId;
      }
      TextView itemReason = rootView.findViewById(R.id.item_reason);
      if (itemReason == null) {
        missingId = "itemReason";
        break missingId;
      }
      ImageView itemSelect = rootView.findViewById(R.id.item_select);
      if (itemSelect == null) {
        missingId = "itemSelect";
        break missingId;
      }
      return new ItemRefuseReasonBinding((AutoLinearLayout) rootView, itemLayout, itemReason,
          itemSelect);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
