/*
 * Binds the item_list_record layout, whose root is an AutoLinearLayout, to three text views found
 * by id. The inflate overloads only create the tree and hand it to bind, which checks every lookup
 * before building the object.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemListRecordBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView goodCount;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final TextView goodUnit;

  private ItemListRecordBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView goodCount,
      @NonNull TextView goodPrice, @NonNull TextView goodUnit) {
    this.rootView = rootView;
    this.goodCount = goodCount;
    this.goodPrice = goodPrice;
    this.goodUnit = goodUnit;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Getting the layout root back, not the parent, depends on attachToRoot being false; attaching
    // happens separately, so a parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.item_list_record, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRecordBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with the name of its field.
    @NonNull String missingId;
    missingId: {
      TextView goodCount = rootView.findViewById(R.id.good_count);
      if (goodCount == null) {
        missingId = "goodCount";
        break missingId;
      }
      TextView goodPrice = rootView.findViewById(R.id.good_price);
      if (goodPrice == null) {
        missingId = "goodPrice";
        break missingId;
      }
      TextView goodUnit = rootView.findViewById(R.id.good_unit);
      if (goodUnit == null) {
        missingId = "goodUnit";
        break missingId;
      }
      // Reached only when all three lookups succeed; the cast throws ClassCastException if
      // rootView is not an AutoLinearLayout.
      return new ItemListRecordBinding((AutoLinearLayout) rootView, goodCount, goodPrice, goodUnit);
    }
    // For example, a layout lacking good_price yields the message "Missing required view with ID:
    // goodPrice", and good_unit is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
