/*
 * Binds the item_work_delivers_list layout with the same shape as ItemWorkDeliversAlreadyBinding:
 * a record list and an included goods block bound by ItemWorkDelieversGoodsBinding.bind. Only the
 * inflated layout resource differs, so both depend on the included view keeping the id
 * item_work_goods.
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

public final class ItemWorkDeliversListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView buyRecordList;

  @NonNull
  public final ItemWorkDelieversGoodsBinding itemWorkGoods;

  private ItemWorkDeliversListBinding(@NonNull AutoLinearLayout rootView,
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
  public static ItemWorkDeliversListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams, so the returned root has none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkDeliversListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work_delivers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkDeliversListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    String missingId;
    missingId: {
      missingId = "buyRecordList";
      AutoRecyclerView buyRecordList = (AutoRecyclerView) rootView.findViewById(R.id.buy_record_list);
      if (buyRecordList == null) {
        break missingId;
      }

      missingId = "itemWorkGoods";
      View itemWorkGoods = rootView.findViewById(R.id.item_work_goods);
      if (itemWorkGoods == null) {
        break missingId;
      }
      // The included root is passed as it is; the nested bind casts it to AutoLinearLayout and
      // reports its own missing children, such as imgGood, under their inner names.
      ItemWorkDelieversGoodsBinding binditemWorkGoods = ItemWorkDelieversGoodsBinding.bind(itemWorkGoods);

      return new ItemWorkDeliversListBinding((AutoLinearLayout) rootView, buyRecordList,
          binditemWorkGoods);
    }
    // Reached only through a break, so missingId holds buyRecordList or itemWorkGoods at this
    // point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
