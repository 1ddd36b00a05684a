/*
 * Wraps the item_call_am_stage1 layout: two price texts, an icon, a modify text, a name text and
 * the RKAnimationLinearLayout layout1. Callers reach it through either inflate overload, and both
 * end in bind, which resolves the six views strictly in field order and stops at the first absent
 * one. On success the private constructor stores every reference in a final field. Each holder
 * therefore refers to exactly one inflated tree for its whole life.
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

public final class ItemCallAmStage1Binding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemExpectPrice;

  @NonNull
  public final TextView itemFloatPrice;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemModify;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RKAnimationLinearLayout layout1;

  private ItemCallAmStage1Binding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView itemExpectPrice, @NonNull TextView itemFloatPrice,
      @NonNull ImageView itemIcon, @NonNull TextView itemModify, @NonNull TextView itemName,
      @NonNull RKAnimationLinearLayout layout1) {
    this.rootView = rootView;
    this.itemExpectPrice = itemExpectPrice;
    this.itemFloatPrice = itemFloatPrice;
    this.itemIcon = itemIcon;
    this.itemModify = itemModify;
    this.itemName = itemName;
    this.layout1 = layout1;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallAmStage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallAmStage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_am_stage1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallAmStage1Binding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    // Each failed lookup jumps past the return straight to the single throw. For example, if
    // item_expect_price is found but item_float_price is not, control leaves the block at the
    // second check and the exception reads "Missing required view with ID: itemFloatPrice"; the
    // four later views are never looked up.
    missingId: {
      id = R.id.item_expect_price;
      TextView itemExpectPrice = rootView.findViewById(id);
      if (itemExpectPrice == null) {
        missingId = "itemExpectPrice";
        break missingId;
      }

      id = R.id.item_float_price;
      TextView itemFloatPrice = rootView.findViewById(id);
      if (itemFloatPrice == null) {
        missingId = "itemFloatPrice";
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        missingId = "itemIcon";
        break missingId;
      }

      id = R.id.item_modify;
      TextView itemModify = rootView.findViewById(id);
      if (itemModify == null) {
        missingId = "itemModify";
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        missingId = "itemName";
        break missingId;
      }

      id = R.id.layout1;
      RKAnimationLinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        missingId = "layout1";
        break missingId;
      }

      return new ItemCallAmStage1Binding((AutoLinearLayout) rootView, itemExpectPrice,
          itemFloatPrice, itemIcon, itemModify, itemName, layout1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
