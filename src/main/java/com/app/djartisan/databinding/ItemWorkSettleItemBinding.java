/*
 * Binds the item_work_settle_item layout, holding its AutoLinearLayout root, an ImageView, an
 * RKAnimationLinearLayout and two TextViews. Both inflate overloads pass the new tree to bind,
 * which resolves the four views by ID in order. It calls the private constructor only if none is
 * missing and otherwise throws a NullPointerException with the missing field's name.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemWorkSettleItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgOk;

  @NonNull
  public final RKAnimationLinearLayout layoutSettleItem;

  @NonNull
  public final TextView look;

  @NonNull
  public final TextView tvItemName;

  /**
   * Private: every argument comes from a successful lookup in bind.
   */
  private ItemWorkSettleItemBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView imgOk,
      @NonNull RKAnimationLinearLayout layoutSettleItem, @NonNull TextView look,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.imgOk = imgOk;
    this.layoutSettleItem = layoutSettleItem;
    this.look = look;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkSettleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkSettleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent supplies layout params only, and the manual
    // addView requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_work_settle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkSettleItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      id = R.id.img_ok;
      missingId = "imgOk";
      ImageView imgOk = rootView.findViewById(id);
      if (imgOk == null) {
        break missingId;
      }

      id = R.id.layout_settle_item;
      missingId = "layoutSettleItem";
      RKAnimationLinearLayout layoutSettleItem = rootView.findViewById(id);
      if (layoutSettleItem == null) {
        break missingId;
      }

      // The ID and the reported name are both the single word look, so a failure at this step
      // reads Missing required view with ID: look.
      id = R.id.look;
      missingId = "look";
      TextView look = rootView.findViewById(id);
      if (look == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      missingId = "tvItemName";
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // The cast assumes the root view is an AutoLinearLayout and throws ClassCastException
      // otherwise.
      return new ItemWorkSettleItemBinding((AutoLinearLayout) rootView, imgOk, layoutSettleItem,
          look, tvItemName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
