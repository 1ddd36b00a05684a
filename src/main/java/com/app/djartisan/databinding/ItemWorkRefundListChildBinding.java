/*
 * Binds the item_work_refund_list_child layout, giving direct access to nine child views of its
 * AutoLinearLayout root; two of them, bottomLine and bottomSplit, are held as plain View. Both
 * inflate overloads finish in bind, which walks the view IDs in declaration order and calls the
 * private constructor only when every one resolves. The first ID with no matching view under the
 * root halts the walk and causes a NullPointerException naming that field, so no partly filled
 * binding is returned.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemWorkRefundListChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Declared as View, so the lookup accepts whatever view class carries bottom_line; the same
   * holds for bottomSplit.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomSplit;

  @NonNull
  public final TextView goodCount;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final TextView goodUnit;

  @NonNull
  public final RKAnimationImageView imgGood;

  @NonNull
  public final AutoLinearLayout layoutRightInfo;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodSpace;

  /**
   * Private and reached only from bind, so no field can end up null.
   */
  private ItemWorkRefundListChildBinding(@NonNull AutoLinearLayout rootView,
      @NonNull View bottomLine, @NonNull View bottomSplit, @NonNull TextView goodCount,
      @NonNull TextView goodPrice, @NonNull TextView goodUnit,
      @NonNull RKAnimationImageView imgGood, @NonNull AutoLinearLayout layoutRightInfo,
      @NonNull TextView tvGoodName, @NonNull TextView tvGoodSpace) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.bottomSplit = bottomSplit;
    this.goodCount = goodCount;
    this.goodPrice = goodPrice;
    this.goodUnit = goodUnit;
    this.imgGood = imgGood;
    this.layoutRightInfo = layoutRightInfo;
    this.tvGoodName = tvGoodName;
    this.tvGoodSpace = tvGoodSpace;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkRefundListChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkRefundListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent otherwise only informs the root's layout
    // params. attachToParent is honoured by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_work_refund_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkRefundListChildBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    // Searches stay inside rootView's own subtree, so views with the same IDs in other inflated
    // items are not matched.
    missingId: {
      id = R.id.bottom_line;
      missingId = "bottomLine";
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottom_split;
      missingId = "bottomSplit";
      View bottomSplit = rootView.findViewById(id);
      if (bottomSplit == null) {
        break missingId;
      }

      id = R.id.good_count;
      missingId = "goodCount";
      TextView goodCount = rootView.findViewById(id);
      if (goodCount == null) {
        break missingId;
      }

      id = R.id.good_price;
      missingId = "goodPrice";
      TextView goodPrice = rootView.findViewById(id);
      if (goodPrice == null) {
        break missingId;
      }

      id = R.id.good_unit;
      missingId = "goodUnit";
      TextView goodUnit = rootView.findViewById(id);
      if (goodUnit == null) {
        break missingId;
      }

      id = R.id.img_good;
      missingId = "imgGood";
      RKAnimationImageView imgGood = rootView.findViewById(id);
      if (imgGood == null) {
        break missingId;
      }

      id = R.id.layout_right_info;
      missingId = "layoutRightInfo";
      AutoLinearLayout layoutRightInfo = rootView.findViewById(id);
      if (layoutRightInfo == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      missingId = "tvGoodName";
      TextView tvGoodName = rootView.findViewById(id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_good_space;
      missingId = "tvGoodSpace";
      TextView tvGoodSpace = rootView.findViewById(id);
      if (tvGoodSpace == null) {
        break missingId;
      }

      // Requires the root to be an AutoLinearLayout; a root of another class throws
      // ClassCastException here.
      return new ItemWorkRefundListChildBinding((AutoLinearLayout) rootView, bottomLine,
          bottomSplit, goodCount, goodPrice, goodUnit, imgGood, layoutRightInfo, tvGoodName,
          tvGoodSpace);
    }
    // Example: if bottom_line and good_unit are both absent, the walk stops at the first and the
    // message names bottomLine.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
