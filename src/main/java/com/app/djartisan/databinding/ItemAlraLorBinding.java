/*
 * Holds the views of one item_house_inspection row: a name text, a number description text, a
 * right-side operation text and a delete text, all under an AutoLinearLayout root. Both inflate
 * overloads funnel into bind, which resolves the four TextViews in declared order and either
 * builds the binding or throws for the first id it cannot find. Fields are final and assigned
 * once, so a binding stays tied to the view it was built from.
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

import androidx.viewbinding.ViewBinding;

public final class ItemAlraLorBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNumberDesc;

  @NonNull
  public final TextView rightOperation;

  @NonNull
  public final TextView tvDelete;

  private ItemAlraLorBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView itemName,
      @NonNull TextView itemNumberDesc, @NonNull TextView rightOperation,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemNumberDesc = itemNumberDesc;
    this.rightOperation = rightOperation;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlraLorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlraLorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent, while the actual attach happens on the next lines and only when requested.
    View root = inflater.inflate(R.layout.item_house_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlraLorBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView itemName = (TextView) rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        missingId = "itemName";
        break missingId;
      }

      TextView itemNumberDesc = (TextView) rootView.findViewById(R.id.item_number_desc);
      if (itemNumberDesc == null) {
        missingId = "itemNumberDesc";
        break missingId;
      }

      TextView rightOperation = (TextView) rootView.findViewById(R.id.right_operation);
      if (rightOperation == null) {
        missingId = "rightOperation";
        break missingId;
      }

      TextView tvDelete = (TextView) rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        missingId = "tvDelete";
        break missingId;
      }

      // Reached only when all four lookups returned non-null. rootView itself is cast, so a layout
      // whose root is not an AutoLinearLayout fails with ClassCastException.
      return new ItemAlraLorBinding((AutoLinearLayout) rootView, itemName, itemNumberDesc,
          rightOperation, tvDelete);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
