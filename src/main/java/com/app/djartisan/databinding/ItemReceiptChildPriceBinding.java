/*
 * Binds the item_receipt_child_price layout and exposes its count, price and unit text views and
 * its refund button as final fields. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing root to bind. Both paths end in bind, which looks up the
 * four children in a fixed order and builds the holder only when every one is found.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemReceiptChildPriceBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView goodCount;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final TextView goodUnit;

  @NonNull
  public final RKAnimationButton itemRefund;

  private ItemReceiptChildPriceBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView goodCount, @NonNull TextView goodPrice, @NonNull TextView goodUnit,
      @NonNull RKAnimationButton itemRefund) {
    this.rootView = rootView;
    this.goodCount = goodCount;
    this.goodPrice = goodPrice;
    this.goodUnit = goodUnit;
    this.itemRefund = itemRefund;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptChildPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptChildPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root here; addView does that below. As a result, bind
    // always receives the layout's own root and never the parent that the inflater would otherwise
    // return.
    View root = inflater.inflate(R.layout.item_receipt_child_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptChildPriceBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Checks stop at the first absent view. If good_count exists but good_price does not, the
    // label holds "goodPrice" when the break happens, and good_unit and item_refund are never
    // searched.
    missingId: {
      missingId = "goodCount";
      TextView goodCount = rootView.findViewById(R.id.good_count);
      if (goodCount == null) {
        break missingId;
      }

      missingId = "goodPrice";
      TextView goodPrice = rootView.findViewById(R.id.good_price);
      if (goodPrice == null) {
        break missingId;
      }

      missingId = "goodUnit";
      TextView goodUnit = rootView.findViewById(R.id.good_unit);
      if (goodUnit == null) {
        break missingId;
      }

      missingId = "itemRefund";
      RKAnimationButton itemRefund = rootView.findViewById(R.id.item_refund);
      if (itemRefund == null) {
        break missingId;
      }

      // The root itself must be an AutoLinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemReceiptChildPriceBinding((AutoLinearLayout) rootView, goodCount, goodPrice,
          goodUnit, itemRefund);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
