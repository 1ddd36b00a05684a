/*
 * Binds the item_comniantion_good layout, exposing ten child views (six TextViews, three
 * AutoLinearLayouts and one animated image) plus the AutoLinearLayout root. Both inflate overloads
 * inflate the resource and pass the root to bind. bind looks up each id and calls the private
 * constructor only after every lookup succeeds. The result has no null fields and no state beyond
 * these final references.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemComniantionGoodBinding implements ViewBinding {
  /**
   * Top view of the bound tree, returned by getRoot; separate from itemLayout, which is found by
   * its own id.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout itemCombinationLayout;

  @NonNull
  public final TextView itemCombinationPrice;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final RKAnimationImageView itemImage;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final AutoLinearLayout itemOldLayout;

  @NonNull
  public final TextView itemOldPrice;

  @NonNull
  public final TextView itemPriceTitle;

  @NonNull
  public final TextView itemSpec;

  /**
   * Several TextView and AutoLinearLayout parameters sit side by side, so swapping two of the same
   * type would still compile; the order here must match the call in bind exactly.
   */
  private ItemComniantionGoodBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout itemCombinationLayout, @NonNull TextView itemCombinationPrice,
      @NonNull TextView itemCount, @NonNull RKAnimationImageView itemImage,
      @NonNull AutoLinearLayout itemLayout, @NonNull TextView itemName,
      @NonNull AutoLinearLayout itemOldLayout, @NonNull TextView itemOldPrice,
      @NonNull TextView itemPriceTitle, @NonNull TextView itemSpec) {
    this.rootView = rootView;
    this.itemCombinationLayout = itemCombinationLayout;
    this.itemCombinationPrice = itemCombinationPrice;
    this.itemCount = itemCount;
    this.itemImage = itemImage;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemOldLayout = itemOldLayout;
    this.itemOldPrice = itemOldPrice;
    this.itemPriceTitle = itemPriceTitle;
    this.itemSpec = itemSpec;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComniantionGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree is built standalone and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComniantionGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater returns parent, and bind needs the
    // inflated root. parent is still passed to supply layout parameters.
    View root = inflater.inflate(R.layout.item_comniantion_good, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComniantionGoodBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first, so a failed lookup names the missing view.
    String missingId;
    // The labeled block turns any null lookup into a jump to the throw below, with missingId
    // holding the field name just set.
    missingId: {
      missingId = "itemCombinationLayout";
      // Lookups run in field order and stop at the first null, so if both itemCombinationLayout
      // and itemSpec were absent, only "itemCombinationLayout" would be reported.
      AutoLinearLayout itemCombinationLayout = rootView.findViewById(R.id.item_combination_layout);
      if (itemCombinationLayout == null) {
        break missingId;
      }

      missingId = "itemCombinationPrice";
      TextView itemCombinationPrice = rootView.findViewById(R.id.item_combination_price);
      if (itemCombinationPrice == null) {
        break missingId;
      }

      missingId = "itemCount";
      TextView itemCount = rootView.findViewById(R.id.item_count);
      if (itemCount == null) {
        break missingId;
      }

      missingId = "itemImage";
      RKAnimationImageView itemImage = rootView.findViewById(R.id.item_image);
      if (itemImage == null) {
        break missingId;
      }

      missingId = "itemLayout";
      // The reported name is the field name, not the resource name: a missing R.id.item_layout is
      // reported as "itemLayout".
      AutoLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      missingId = "itemName";
      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        break missingId;
      }

      missingId = "itemOldLayout";
      AutoLinearLayout itemOldLayout = rootView.findViewById(R.id.item_old_layout);
      if (itemOldLayout == null) {
        break missingId;
      }

      missingId = "itemOldPrice";
      TextView itemOldPrice = rootView.findViewById(R.id.item_old_price);
      if (itemOldPrice == null) {
        break missingId;
      }

      missingId = "itemPriceTitle";
      // A missing R.id.item_price_title reports "itemPriceTitle", even though the seven earlier
      // lookups already succeeded.
      TextView itemPriceTitle = rootView.findViewById(R.id.item_price_title);
      if (itemPriceTitle == null) {
        break missingId;
      }

      missingId = "itemSpec";
      TextView itemSpec = rootView.findViewById(R.id.item_spec);
      if (itemSpec == null) {
        break missingId;
      }

      // The cast needs an AutoLinearLayout root, or it throws ClassCastException after all ten
      // lookups have passed.
      return new ItemComniantionGoodBinding((AutoLinearLayout) rootView, itemCombinationLayout,
          itemCombinationPrice, itemCount, itemImage, itemLayout, itemName, itemOldLayout,
          itemOldPrice, itemPriceTitle, itemSpec);
    }
    // Reached only by a break, for example "Missing required view with ID: itemOldPrice" when that
    // view alone is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
