/*
 * Holds the nine child views of the item_work_order_list_child layout under an AutoLinearLayout
 * root, including two plain View entries, bottomLine and bottomSplit. Inflation through either
 * inflate overload is followed by bind, which resolves each view by resource ID in the order the
 * fields are declared. The private constructor is called only when all nine are present. The first
 * absent one ends the search and produces a NullPointerException carrying its field name.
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

public final class ItemWorkOrderListChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Typed as plain View, so any view class under bottom_line passes the lookup; bottomSplit is
   * treated the same way.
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

  /**
   * Looked up only within this binding's root, so a view with the same img_good ID elsewhere on
   * screen is not picked up.
   */
  @NonNull
  public final RKAnimationImageView imgGood;

  @NonNull
  public final AutoLinearLayout layoutRightInfo;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodSpace;

  /**
   * Private: bind is the only caller, so every argument is a non-null view from the same inflated
   * tree.
   */
  private ItemWorkOrderListChildBinding(@NonNull AutoLinearLayout rootView,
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
  public static ItemWorkOrderListChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached with no parent layout params, since null is passed as the
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the parent only supplies layout params and is added to by
    // hand, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_work_order_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderListChildBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    // The nine lookups run in field order; a break from any of them jumps past the return straight
    // to the throw.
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

      // The cast requires the root to be an AutoLinearLayout, else ClassCastException is thrown
      // once every lookup has passed.
      return new ItemWorkOrderListChildBinding((AutoLinearLayout) rootView, bottomLine, bottomSplit,
          goodCount, goodPrice, goodUnit, imgGood, layoutRightInfo, tvGoodName, tvGoodSpace);
    }
    // Example: if only tv_good_space is missing, eight lookups succeed and the message names
    // tvGoodSpace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
