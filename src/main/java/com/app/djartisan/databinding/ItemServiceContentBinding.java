/*
 * Binds the item_service_content layout to typed fields: two TextViews and an
 * RKAnimationLinearLayout. inflate builds the tree and calls bind, which resolves the three
 * children in order and returns a binding only when all are found.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemServiceContentBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNotContent;

  @NonNull
  public final RKAnimationLinearLayout layout;

  /**
   * Reached only through bind after all three lookups succeed, so no field is ever null.
   */
  private ItemServiceContentBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView itemName, @NonNull TextView itemNotContent,
      @NonNull RKAnimationLinearLayout layout) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemNotContent = itemNotContent;
    this.layout = layout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to compute layout params; the false flag keeps the root
    // detached until the explicit addView below.
    View root = inflater.inflate(R.layout.item_service_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceContentBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    String missingId;
    // Checks run item_name, item_not_content, layout, and only the first absent one is reported;
    // if both item_not_content and layout are missing, the message names itemNotContent.
    missingId: {
      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        missingId = "itemName";
        break missingId;
      }
      TextView itemNotContent = rootView.findViewById(R.id.item_not_content);
      if (itemNotContent == null) {
        missingId = "itemNotContent";
        break missingId;
      }
      RKAnimationLinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        missingId = "layout";
        break missingId;
      }
      // Casting the root requires the layout's top element to be an AutoLinearLayout.
      return new ItemServiceContentBinding((AutoLinearLayout) rootView, itemName, itemNotContent,
          layout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
