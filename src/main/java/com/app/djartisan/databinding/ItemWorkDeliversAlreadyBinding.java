/*
 * Binds the item_work_delivers_already layout: a record list plus an included goods block, which
 * is bound through ItemWorkDelieversGoodsBinding.bind instead of being looked up view by view.
 * inflate builds the layout and defers to bind, which checks ids in order and throws, naming the
 * first one absent.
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

public final class ItemWorkDeliversAlreadyBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView buyRecordList;

  @NonNull
  public final ItemWorkDelieversGoodsBinding itemWorkGoods;

  private ItemWorkDeliversAlreadyBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView buyRecordList,
      @NonNull ItemWorkDelieversGoodsBinding itemWorkGoods) {
    this.rootView = rootView;
    this.buyRecordList = buyRecordList;
    this.itemWorkGoods = itemWorkGoods;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkDeliversAlreadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkDeliversAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work_delivers_already, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkDeliversAlreadyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    String missingId;
    missingId: {
      missingId = "buyRecordList";
      AutoRecyclerView buyRecordList = (AutoRecyclerView) rootView.findViewById(R.id.buy_record_list);
      if (buyRecordList == null) {
        break missingId;
      }

      missingId = "itemWorkGoods";
      // Fetched as a plain View because it is the root of an included layout, whose own children
      // are resolved by the nested bind call.
      View itemWorkGoods = rootView.findViewById(R.id.item_work_goods);
      if (itemWorkGoods == null) {
        break missingId;
      }
      // A failure inside the nested bind escapes from there with the inner field's name, for
      // example tvGoodSpace, not itemWorkGoods; that call also requires this included root to be
      // an AutoLinearLayout.
      ItemWorkDelieversGoodsBinding binditemWorkGoods = ItemWorkDelieversGoodsBinding.bind(itemWorkGoods);

      return new ItemWorkDeliversAlreadyBinding((AutoLinearLayout) rootView, buyRecordList,
          binditemWorkGoods);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
