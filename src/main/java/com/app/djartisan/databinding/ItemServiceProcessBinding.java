/*
 * Wraps the item_service_process layout in a binding with four typed children: two TextViews, an
 * AutoLinearLayout and an RKAnimationButton. inflate produces the tree and forwards it to bind,
 * which validates every child before constructing the binding, so a returned instance has all
 * fields set.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemServiceProcessBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemDo;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final RKAnimationButton itemNumber;

  @NonNull
  public final TextView itemTitle;

  private ItemServiceProcessBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView itemDo,
      @NonNull AutoLinearLayout itemLayout, @NonNull RKAnimationButton itemNumber,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemDo = itemDo;
    this.itemLayout = itemLayout;
    this.itemNumber = itemNumber;
    this.itemTitle = itemTitle;
  }

  /**
   * Returns the root with its concrete AutoLinearLayout type instead of the plain View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form of the three-argument inflate with a null parent and no attachment.
   */
  @NonNull
  public static ItemServiceProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_process, parent, false);
    // Attachment is done here rather than by the inflater, so the same bind path runs whether or
    // not the view is added; a null parent with this flag set throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceProcessBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    String missingId;
    // Lookups go item_do, item_layout, item_number, item_title; a layout holding the first three
    // but not item_title fails with "Missing required view with ID: itemTitle".
    missingId: {
      TextView itemDo = rootView.findViewById(R.id.item_do);
      if (itemDo == null) {
        missingId = "itemDo";
        break missingId;
      }
      AutoLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        missingId = "itemLayout";
        break missingId;
      }
      RKAnimationButton itemNumber = rootView.findViewById(R.id.item_number);
      if (itemNumber == null) {
        missingId = "itemNumber";
        break missingId;
      }
      TextView itemTitle = rootView.findViewById(R.id.item_title);
      if (itemTitle == null) {
        missingId = "itemTitle";
        break missingId;
      }
      return new ItemServiceProcessBinding((AutoLinearLayout) rootView, itemDo, itemLayout,
          itemNumber, itemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
