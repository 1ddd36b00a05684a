/*
 * Binds the item_house_space_add_dialog layout, rooted at an RKAnimationLinearLayout, and exposes
 * the inner animated linear layout and the item name text. Both inflate overloads end in bind,
 * which finds layout_add_item and then tv_add_item_name and throws for the first one that is
 * missing.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemHouseSpaceAddDialogBinding implements ViewBinding {
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout layoutAddItem;

  @NonNull
  public final TextView tvAddItemName;

  private ItemHouseSpaceAddDialogBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull RKAnimationLinearLayout layoutAddItem, @NonNull TextView tvAddItemName) {
    this.rootView = rootView;
    this.layoutAddItem = layoutAddItem;
    this.tvAddItemName = tvAddItemName;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseSpaceAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, the form to use when the caller will place the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseSpaceAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_house_space_add_dialog, parent, false);
    // parent is annotated Nullable but must be non-null when attachToParent is true, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseSpaceAddDialogBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      RKAnimationLinearLayout layoutAddItem =
          (RKAnimationLinearLayout) rootView.findViewById(R.id.layout_add_item);
      if (layoutAddItem == null) {
        missingId = "layoutAddItem";
        break missingId;
      }

      TextView tvAddItemName = (TextView) rootView.findViewById(R.id.tv_add_item_name);
      if (tvAddItemName == null) {
        missingId = "tvAddItemName";
        break missingId;
      }

      // Both lookups succeeded. The root is cast to RKAnimationLinearLayout, so the layout's top
      // element must be that class.
      return new ItemHouseSpaceAddDialogBinding((RKAnimationLinearLayout) rootView, layoutAddItem,
          tvAddItemName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
