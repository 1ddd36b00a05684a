/*
 * Inflates or binds the item_work_item_goods layout and gathers its eight child views into final
 * fields, keeping the root private behind getRoot. Both inflate overloads funnel into bind, which
 * looks up each view by resource ID in a fixed order. The instance is built only when every view
 * is found. A missing view stops the lookup at once and raises a NullPointerException naming its
 * field, so a returned binding never holds a null view.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemWorkItemGoodsBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's root class, so getRoot hands callers an
   * AutoLinearLayout without a cast.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView imgGood;

  @NonNull
  public final AutoLinearLayout layoutRightInfo;

  @NonNull
  public final RKAnimationButton morePriceBtn;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodSpace;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private so bind is the only way in; every argument has already passed its null check there.
   */
  private ItemWorkItemGoodsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView imgGood, @NonNull AutoLinearLayout layoutRightInfo,
      @NonNull RKAnimationButton morePriceBtn, @NonNull TextView tvGoodName,
      @NonNull TextView tvGoodSpace, @NonNull TextView tvNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.imgGood = imgGood;
    this.layoutRightInfo = layoutRightInfo;
    this.morePriceBtn = morePriceBtn;
    this.tvGoodName = tvGoodName;
    this.tvGoodSpace = tvGoodSpace;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root's layout params, and attachToRoot is always
    // false, so attaching is done by hand below; with attachToParent true, a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_work_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkItemGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    // Labeled block: a break skips the constructor call and falls through to the throw, with
    // missingId holding the name of the first view not found.
    missingId: {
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

      id = R.id.more_price_btn;
      missingId = "morePriceBtn";
      RKAnimationButton morePriceBtn = rootView.findViewById(id);
      if (morePriceBtn == null) {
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

      id = R.id.tv_number;
      missingId = "tvNumber";
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      missingId = "tvUnit";
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast needs the given root to be an AutoLinearLayout; any other view class makes bind
      // throw ClassCastException after all lookups succeed.
      return new ItemWorkItemGoodsBinding((AutoLinearLayout) rootView, imgGood, layoutRightInfo,
          morePriceBtn, tvGoodName, tvGoodSpace, tvNumber, tvPrice, tvUnit);
    }
    // Example: if img_good is found but layout_right_info is not, the message ends with
    // layoutRightInfo and the later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
