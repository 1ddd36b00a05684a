/*
 * Binds the eight child views of the item_priority_receive_order layout to typed final fields.
 * These are four RKAnimationButtons, two of them the cancel and get buttons, plus four texts for
 * address, distance, price and state. Both inflate overloads build the tree and pass its root to
 * bind, which is the only route to the private constructor. bind looks each view up in field order
 * and stops at the first one it cannot find, so a returned binding always holds all eight
 * references.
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

public final class ItemPriorityReceiveOrderBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnCancel;

  @NonNull
  public final RKAnimationButton btnGet;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemDistance;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final RKAnimationButton orderLabel;

  @NonNull
  public final RKAnimationButton skillType;

  /**
   * Private, so it runs only from bind once all eight lookups have succeeded, and it stores the
   * references as given.
   */
  private ItemPriorityReceiveOrderBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnCancel, @NonNull RKAnimationButton btnGet,
      @NonNull TextView itemAddress, @NonNull TextView itemDistance, @NonNull TextView itemPrice,
      @NonNull TextView itemState, @NonNull RKAnimationButton orderLabel,
      @NonNull RKAnimationButton skillType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGet = btnGet;
    this.itemAddress = itemAddress;
    this.itemDistance = itemDistance;
    this.itemPrice = itemPrice;
    this.itemState = itemState;
    this.orderLabel = orderLabel;
    this.skillType = skillType;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriorityReceiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the returned root has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriorityReceiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater leaves attaching to addView below, and that call throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_priority_receive_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriorityReceiveOrderBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing
    String missingId;
    // The lookup order fixes which name is reported when several views are absent; if both btn_get
    // and skill_type are missing, the break after btn_get fires first and "btnGet" is reported.
    missingId: {
      missingId = "btnCancel";
      RKAnimationButton btnCancel = (RKAnimationButton) rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnGet";
      RKAnimationButton btnGet = (RKAnimationButton) rootView.findViewById(R.id.btn_get);
      if (btnGet == null) {
        break missingId;
      }

      missingId = "itemAddress";
      TextView itemAddress = (TextView) rootView.findViewById(R.id.item_address);
      if (itemAddress == null) {
        break missingId;
      }

      missingId = "itemDistance";
      TextView itemDistance = (TextView) rootView.findViewById(R.id.item_distance);
      if (itemDistance == null) {
        break missingId;
      }

      missingId = "itemPrice";
      TextView itemPrice = (TextView) rootView.findViewById(R.id.item_price);
      if (itemPrice == null) {
        break missingId;
      }

      missingId = "itemState";
      TextView itemState = (TextView) rootView.findViewById(R.id.item_state);
      if (itemState == null) {
        break missingId;
      }

      missingId = "orderLabel";
      // A view with this id that is not an RKAnimationButton raises ClassCastException here rather
      // than the missing-view error.
      RKAnimationButton orderLabel = (RKAnimationButton) rootView.findViewById(R.id.order_label);
      if (orderLabel == null) {
        break missingId;
      }

      missingId = "skillType";
      RKAnimationButton skillType = (RKAnimationButton) rootView.findViewById(R.id.skill_type);
      if (skillType == null) {
        break missingId;
      }

      // Reached only when every check passed; the root cast requires an AutoLinearLayout.
      return new ItemPriorityReceiveOrderBinding((AutoLinearLayout) rootView, btnCancel, btnGet,
          itemAddress, itemDistance, itemPrice, itemState, orderLabel, skillType);
    }
    // Only reached by a break, so the message names exactly one field, the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
