/*
 * Gives typed access to the four text views of the item_record_and_state layout: count, price,
 * state and unit. The inflate methods build the layout, and bind then finds each text view by ID
 * in name order. If any view is absent, bind throws a NullPointerException that names it;
 * otherwise it returns a holder whose fields never change.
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

public final class ItemRecordAndStateBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView goodCount;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final TextView goodState;

  @NonNull
  public final TextView goodUnit;

  private ItemRecordAndStateBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView goodCount, @NonNull TextView goodPrice, @NonNull TextView goodState,
      @NonNull TextView goodUnit) {
    this.rootView = rootView;
    this.goodCount = goodCount;
    this.goodPrice = goodPrice;
    this.goodState = goodState;
    this.goodUnit = goodUnit;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordAndStateBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form attaches nothing and passes no parent, so the root's layout params
    // come only from its own layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordAndStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so that bind receives the inflated root rather than the
    // parent, which inflate would return if asked to attach.
    View root = inflater.inflate(R.layout.item_record_and_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordAndStateBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Because missingId is overwritten before each search, it always names the view being looked
    // up when a break occurs. For example, if good_state is missing, the exception reads "Missing
    // required view with ID: goodState", and good_unit is not searched.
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

      missingId = "goodState";
      TextView goodState = rootView.findViewById(R.id.good_state);
      if (goodState == null) {
        break missingId;
      }

      missingId = "goodUnit";
      TextView goodUnit = rootView.findViewById(R.id.good_unit);
      if (goodUnit == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not an AutoLinearLayout.
      return new ItemRecordAndStateBinding((AutoLinearLayout) rootView, goodCount, goodPrice,
          goodState, goodUnit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
