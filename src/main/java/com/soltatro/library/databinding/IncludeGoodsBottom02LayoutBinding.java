/*
 * Wraps one inflated bottom-bar layout whose root is an AutoLinearLayout and exposes seven
 * required child views as typed fields, so callers don't repeat lookups. Both inflate overloads
 * end in bind. bind looks up each child by ID in a fixed order, then either builds the binding or
 * throws, naming the first absent child. The binding only holds references, set once in the
 * private constructor, and the views stay part of the inflated tree.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class IncludeGoodsBottom02LayoutBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout otherAdd;

  @NonNull
  public final RKAnimationLinearLayout otherBill;

  @NonNull
  public final RKAnimationButton otherBuy;

  @NonNull
  public final AutoLinearLayout otherCustomer;

  @NonNull
  public final TextView otherDo;

  @NonNull
  public final AutoLinearLayout otherStore;

  @NonNull
  public final TextView otherSubsidy;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field is
   * non-null for the binding's lifetime.
   */
  private IncludeGoodsBottom02LayoutBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout otherAdd, @NonNull RKAnimationLinearLayout otherBill,
      @NonNull RKAnimationButton otherBuy, @NonNull AutoLinearLayout otherCustomer,
      @NonNull TextView otherDo, @NonNull AutoLinearLayout otherStore,
      @NonNull TextView otherSubsidy) {
    this.rootView = rootView;
    this.otherAdd = otherAdd;
    this.otherBill = otherBill;
    this.otherBuy = otherBuy;
    this.otherCustomer = otherCustomer;
    this.otherDo = otherDo;
    this.otherStore = otherStore;
    this.otherSubsidy = otherSubsidy;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGoodsBottom02LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached; the
    // caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoodsBottom02LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root picks up layout params from it, and attaching is done
    // separately below. A null parent with attachToParent true therefore fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_goods_bottom02_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGoodsBottom02LayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found
    String missingId;
    missingId: {
      // Setting the name before each lookup lets a break report the right view; if other_add is
      // found but other_bill is not, the message ends with "otherBill".
      missingId = "otherAdd";
      AutoLinearLayout otherAdd = rootView.findViewById(R.id.other_add);
      if (otherAdd == null) {
        break missingId;
      }

      missingId = "otherBill";
      RKAnimationLinearLayout otherBill = rootView.findViewById(R.id.other_bill);
      if (otherBill == null) {
        break missingId;
      }

      missingId = "otherBuy";
      RKAnimationButton otherBuy = rootView.findViewById(R.id.other_buy);
      if (otherBuy == null) {
        break missingId;
      }

      missingId = "otherCustomer";
      AutoLinearLayout otherCustomer = rootView.findViewById(R.id.other_customer);
      if (otherCustomer == null) {
        break missingId;
      }

      missingId = "otherDo";
      TextView otherDo = rootView.findViewById(R.id.other_do);
      if (otherDo == null) {
        break missingId;
      }

      missingId = "otherStore";
      AutoLinearLayout otherStore = rootView.findViewById(R.id.other_store);
      if (otherStore == null) {
        break missingId;
      }

      missingId = "otherSubsidy";
      TextView otherSubsidy = rootView.findViewById(R.id.other_subsidy);
      if (otherSubsidy == null) {
        break missingId;
      }

      // The cast requires rootView itself to be an AutoLinearLayout; a plain container that merely
      // holds these IDs throws ClassCastException here.
      return new IncludeGoodsBottom02LayoutBinding((AutoLinearLayout) rootView, otherAdd, otherBill,
          otherBuy, otherCustomer, otherDo, otherStore, otherSubsidy);
    }
    // The reported text is the field name, not the resource ID name, even though the message says
    // ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
