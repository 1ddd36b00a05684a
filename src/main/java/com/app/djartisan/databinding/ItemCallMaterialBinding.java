/*
 * Binds the item_call_material layout to typed fields for its name text, select image and inner
 * layout. Both inflate overloads inflate the layout and then call bind, which looks up each
 * required child by id and builds the binding. If any child is missing, bind throws and names the
 * first missing one.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import android.widget.ImageView;
import android.widget.TextView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds item_call_material, one selectable material row.
 */
public final class ItemCallMaterialBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemSelect;

  @NonNull
  public final AutoLinearLayout layout;

  private ItemCallMaterialBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView itemName, @NonNull ImageView itemSelect, @NonNull AutoLinearLayout layout) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemSelect = itemSelect;
    this.layout = layout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the item root and not the parent.
    // When attachToParent is set, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.item_call_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallMaterialBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: every lookup that finds nothing records that field's name and breaks out to
    // the throw below. Only a full set of views reaches the return inside the block.
    missingId: {
      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        missingId = "itemName";
        break missingId;
      }

      ImageView itemSelect = rootView.findViewById(R.id.item_select);
      if (itemSelect == null) {
        missingId = "itemSelect";
        break missingId;
      }

      AutoLinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        missingId = "layout";
        break missingId;
      }

      // The root view is cast to AutoLinearLayout, so bind needs a view whose root is that type,
      // as the inflated layout's root is.
      return new ItemCallMaterialBinding((AutoLinearLayout) rootView, itemName, itemSelect, layout);
    }
    // With itemSelect missing, for example, the message reads "Missing required view with ID:
    // itemSelect".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
