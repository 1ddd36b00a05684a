/*
 * Binds the item_bill_431 layout. It holds an add button, a justified goods name, unit,
 * packing-unit and introduce texts, an amount control, an image, and a common-use icon, text and
 * container. inflate creates the tree and passes it to bind, which resolves eleven IDs in a fixed
 * order and throws on the first one missing, so each public field is non-null whenever a binding
 * exists. The binding only holds references; reading or changing the amount and the texts is left
 * to its users.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.AmountCart2View;
import com.soltatro.library.widget.view.JustifyTextView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemBill431Binding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton addNum;

  @NonNull
  public final JustifyTextView goodsName;

  @NonNull
  public final TextView goodsUnit;

  @NonNull
  public final ImageView iconCommonUse;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final AmountCart2View itemAmount;

  @NonNull
  public final RKAnimationImageView itemImage;

  @NonNull
  public final AutoLinearLayout layout;

  @NonNull
  public final TextView packingUnit;

  @NonNull
  public final TextView setCommonUse;

  @NonNull
  public final AutoLinearLayout setCommonUseLayout;

  /**
   * The eleven views arrive here, after the root, in the same order that bind finds them.
   */
  private ItemBill431Binding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton addNum, @NonNull JustifyTextView goodsName,
      @NonNull TextView goodsUnit, @NonNull ImageView iconCommonUse,
      @NonNull TextView introduce, @NonNull AmountCart2View itemAmount,
      @NonNull RKAnimationImageView itemImage, @NonNull AutoLinearLayout layout,
      @NonNull TextView packingUnit, @NonNull TextView setCommonUse,
      @NonNull AutoLinearLayout setCommonUseLayout) {
    this.rootView = rootView;
    this.addNum = addNum;
    this.goodsName = goodsName;
    this.goodsUnit = goodsUnit;
    this.iconCommonUse = iconCommonUse;
    this.introduce = introduce;
    this.itemAmount = itemAmount;
    this.itemImage = itemImage;
    this.layout = layout;
    this.packingUnit = packingUnit;
    this.setCommonUse = setCommonUse;
    this.setCommonUseLayout = setCommonUseLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBill431Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBill431Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false returns the layout's own root and still lets its
    // layout attributes be applied against the parent's params.
    View root = inflater.inflate(R.layout.item_bill_431, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBill431Binding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "addNum";
      RKAnimationButton addNum = rootView.findViewById(R.id.add_num);
      if (addNum == null) {
        break missingId;
      }

      missingId = "goodsName";
      // This resource ID is camel case (R.id.goodsName) while most IDs here use underscores, so
      // renaming it in the XML means changing this reference too.
      JustifyTextView goodsName = rootView.findViewById(R.id.goodsName);
      if (goodsName == null) {
        break missingId;
      }

      missingId = "goodsUnit";
      TextView goodsUnit = rootView.findViewById(R.id.goods_unit);
      if (goodsUnit == null) {
        break missingId;
      }

      missingId = "iconCommonUse";
      ImageView iconCommonUse = rootView.findViewById(R.id.icon_common_use);
      if (iconCommonUse == null) {
        break missingId;
      }

      missingId = "introduce";
      TextView introduce = rootView.findViewById(R.id.introduce);
      if (introduce == null) {
        break missingId;
      }

      missingId = "itemAmount";
      // The result is assigned to AmountCart2View, so a view of another type under item_amount
      // fails with ClassCastException rather than the missing-view exception.
      AmountCart2View itemAmount = rootView.findViewById(R.id.item_amount);
      if (itemAmount == null) {
        break missingId;
      }

      missingId = "itemImage";
      RKAnimationImageView itemImage = rootView.findViewById(R.id.item_image);
      if (itemImage == null) {
        break missingId;
      }

      missingId = "layout";
      AutoLinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      missingId = "packingUnit";
      TextView packingUnit = rootView.findViewById(R.id.packing_unit);
      if (packingUnit == null) {
        break missingId;
      }

      missingId = "setCommonUse";
      TextView setCommonUse = rootView.findViewById(R.id.set_common_use);
      if (setCommonUse == null) {
        break missingId;
      }

      missingId = "setCommonUseLayout";
      // This is the last of the eleven lookups. A layout that lacks only set_common_use_layout
      // still runs all ten earlier lookups before failing with setCommonUseLayout.
      AutoLinearLayout setCommonUseLayout = rootView.findViewById(R.id.set_common_use_layout);
      if (setCommonUseLayout == null) {
        break missingId;
      }

      // All eleven views are present at this point. The root cast still requires the top element
      // to be an AutoLinearLayout.
      return new ItemBill431Binding((AutoLinearLayout) rootView, addNum, goodsName, goodsUnit,
          iconCommonUse, introduce, itemAmount, itemImage, layout, packingUnit, setCommonUse,
          setCommonUseLayout);
    }
    // The message holds the Java field name, for example setCommonUse, not the XML ID
    // set_common_use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
