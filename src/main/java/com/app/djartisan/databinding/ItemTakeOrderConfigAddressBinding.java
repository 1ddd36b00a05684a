/*
 * Exposes the item_take_order_config_address layout through typed fields: an AutoLinearLayout, a
 * plain View and two TextViews. Both inflate overloads end in bind, which searches the root for
 * each child and builds the binding only when every one is present, otherwise throwing with the
 * first missing field's name.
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

public final class ItemTakeOrderConfigAddressBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPosition;

  private ItemTakeOrderConfigAddressBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout itemLayout, @NonNull View itemLine, @NonNull TextView itemName,
      @NonNull TextView itemPosition) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemLine = itemLine;
    this.itemName = itemName;
    this.itemPosition = itemPosition;
  }

  /**
   * Overrides ViewBinding's getRoot with the concrete root type, which is the same view bind was
   * given.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent for layout params and no attachment.
   */
  @NonNull
  public static ItemTakeOrderConfigAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeOrderConfigAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_take_order_config_address, parent, false);
    // Attaching is done by hand so bind always receives the new root; passing true with a null
    // parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeOrderConfigAddressBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    String missingId;
    // Lookups go item_layout, item_line, item_name, item_position; if only item_position is absent
    // the throw reads "Missing required view with ID: itemPosition".
    missingId: {
      AutoLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        missingId = "itemLayout";
        break missingId;
      }
      View itemLine = rootView.findViewById(R.id.item_line);
      if (itemLine == null) {
        missingId = "itemLine";
        break missingId;
      }
      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        missingId = "itemName";
        break missingId;
      }
      TextView itemPosition = rootView.findViewById(R.id.item_position);
      if (itemPosition == null) {
        missingId = "itemPosition";
        break missingId;
      }
      // The cast requires the layout's top element to be an AutoLinearLayout.
      return new ItemTakeOrderConfigAddressBinding((AutoLinearLayout) rootView, itemLayout, itemLine,
          itemName, itemPosition);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
