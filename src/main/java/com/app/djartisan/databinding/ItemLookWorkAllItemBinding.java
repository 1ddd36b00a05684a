/*
 * Binds the item_look_work_all_item layout to a nested ItemWorkItemGoodsBinding, plus an
 * AutoLinearLayout and a TextView. bind finds the item_work_goods view by id and hands it to
 * ItemWorkItemGoodsBinding.bind. The outer binding therefore exposes the inner views through
 * itemWorkGoods rather than as its own fields. As elsewhere, both inflate overloads end in bind.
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

public final class ItemLookWorkAllItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * A nested binding object, not a view, built in bind from the view with id item_work_goods.
   */
  @NonNull
  public final ItemWorkItemGoodsBinding itemWorkGoods;

  @NonNull
  public final AutoLinearLayout layoutLook;

  @NonNull
  public final TextView tvChangeTip;

  private ItemLookWorkAllItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ItemWorkItemGoodsBinding itemWorkGoods, @NonNull AutoLinearLayout layoutLook,
      @NonNull TextView tvChangeTip) {
    this.rootView = rootView;
    this.itemWorkGoods = itemWorkGoods;
    this.layoutLook = layoutLook;
    this.tvChangeTip = tvChangeTip;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookWorkAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookWorkAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root for bind, while a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_look_work_all_item, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookWorkAllItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with the name of its field.
    @NonNull String missingId;
    missingId: {
      View itemWorkGoods = rootView.findViewById(R.id.item_work_goods);
      if (itemWorkGoods == null) {
        missingId = "itemWorkGoods";
        break missingId;
      }
      // The nested bind runs before layoutLook and tvChangeTip are checked, so if it throws, the
      // exception leaves this method before those lookups.
      ItemWorkItemGoodsBinding bindingItemWorkGoods = ItemWorkItemGoodsBinding.bind(itemWorkGoods);
      AutoLinearLayout layoutLook = rootView.findViewById(R.id.layout_look);
      if (layoutLook == null) {
        missingId = "layoutLook";
        break missingId;
      }
      TextView tvChangeTip = rootView.findViewById(R.id.tv_change_tip);
      if (tvChangeTip == null) {
        missingId = "tvChangeTip";
        break missingId;
      }
      // Passes the nested binding, not the raw itemWorkGoods view, into the constructor; the root
      // cast needs an AutoLinearLayout.
      return new ItemLookWorkAllItemBinding((AutoLinearLayout) rootView, bindingItemWorkGoods,
          layoutLook, tvChangeTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
