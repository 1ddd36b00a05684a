/*
 * Binds the item_work_all_item layout, which includes a nested item laid out by
 * ItemWorkItemGoodsBinding alongside a button and a text view. inflate inflates the layout and
 * passes its root to bind. bind looks up each direct child in order and wraps the included view in
 * its own binding. It either returns a binding holding all three or throws, naming the first
 * missing ID.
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

public final class ItemWorkAllItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butGoWork;

  /**
   * Holds a nested binding rather than a view; the included item's own children are reached
   * through this field.
   */
  @NonNull
  public final ItemWorkItemGoodsBinding itemWorkGoods;

  @NonNull
  public final TextView tvNumberTip;

  /**
   * Private, so instances come only from bind, with the nested binding already built.
   */
  private ItemWorkAllItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butGoWork, @NonNull ItemWorkItemGoodsBinding itemWorkGoods,
      @NonNull TextView tvNumberTip) {
    this.rootView = rootView;
    this.butGoWork = butGoWork;
    this.itemWorkGoods = itemWorkGoods;
    this.tvNumberTip = tvNumberTip;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attaching is done below only on request,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_work_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkAllItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      RKAnimationButton butGoWork = rootView.findViewById(R.id.but_go_work);
      if (butGoWork == null) {
        missingId = "butGoWork";
        break missingId;
      }

      // Looked up as a plain View, because only the included item's root is needed here before it
      // is handed to the nested binding.
      View itemWorkGoods = rootView.findViewById(R.id.item_work_goods);
      if (itemWorkGoods == null) {
        missingId = "itemWorkGoods";
        break missingId;
      }
      // The nested bind runs as soon as the included root is found, before tv_number_tip is looked
      // up.
      ItemWorkItemGoodsBinding binditemWorkGoods = ItemWorkItemGoodsBinding.bind(itemWorkGoods);

      TextView tvNumberTip = rootView.findViewById(R.id.tv_number_tip);
      if (tvNumberTip == null) {
        missingId = "tvNumberTip";
        break missingId;
      }

      // Reached only when both direct lookups succeeded. The cast requires the layout's root to be
      // an AutoLinearLayout.
      return new ItemWorkAllItemBinding((AutoLinearLayout) rootView, butGoWork, binditemWorkGoods,
          tvNumberTip);
    }
    // Names only the first missing direct child, for example butGoWork when but_go_work is absent,
    // since the lookup stops there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
