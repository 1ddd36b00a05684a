/*
 * Wraps the item_receipt_child layout so callers get typed references to a nested goods row
 * binding and a price list instead of looking views up by ID. Both inflate overloads build the
 * view tree and pass its root to bind. bind resolves each child and returns one immutable holder,
 * or throws if any child is absent.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemReceiptChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * This field holds a second binding object rather than a raw view, built by passing the
   * item_work_goods view to that binding's own bind method.
   */
  @NonNull
  public final ItemWorkDelieversGoodsBinding itemWorkGoods;

  @NonNull
  public final AutoRecyclerView priceList;

  private ItemReceiptChildBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ItemWorkDelieversGoodsBinding itemWorkGoods, @NonNull AutoRecyclerView priceList) {
    this.rootView = rootView;
    this.itemWorkGoods = itemWorkGoods;
    this.priceList = priceList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's layout
    // params while this method decides attachment itself. With attachToParent true and a null
    // parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_receipt_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptChildBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup sets missingId before searching, so a break out of this labeled block reports
    // the first absent view. For example, if price_list is missing, the message is "Missing
    // required view with ID: priceList". If the block finishes without a break, it returns
    // instead.
    missingId: {
      missingId = "itemWorkGoods";
      View itemWorkGoods = rootView.findViewById(R.id.item_work_goods);
      if (itemWorkGoods == null) {
        break missingId;
      }
      ItemWorkDelieversGoodsBinding binding_itemWorkGoods = ItemWorkDelieversGoodsBinding.bind(itemWorkGoods);

      missingId = "priceList";
      AutoRecyclerView priceList = rootView.findViewById(R.id.price_list);
      if (priceList == null) {
        break missingId;
      }

      return new ItemReceiptChildBinding((AutoLinearLayout) rootView, binding_itemWorkGoods,
          priceList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
