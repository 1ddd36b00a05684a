/*
 * Binds one list row with ten required children: five TextViews, two ImageViews, an
 * RKAnimationImageView and an AutoLinearLayout. inflate creates the row and bind resolves each
 * child once. bind builds the immutable holder, or throws NullPointerException naming the first
 * missing field so that adapters can fill the row without repeated lookups.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import android.widget.ImageView;
import android.widget.TextView;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds item_call_auxiliary_result, one matched auxiliary-material goods row.
 */
public final class ItemCallAuxiliaryResultBinding implements ViewBinding {
  /**
   * The row's root as given to bind. getRoot returns it, for example for use as a list item view.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  /**
   * iconQwSubsidy and iconSubsidy are separate ImageViews under their own IDs. Their visibility is
   * not set here.
   */
  @NonNull
  public final ImageView iconQwSubsidy;

  @NonNull
  public final ImageView iconSubsidy;

  @NonNull
  public final TextView introduce;

  /**
   * Typed as RKAnimationImageView. A plain ImageView under item_img would fail the implicit cast
   * in bind.
   */
  @NonNull
  public final RKAnimationImageView itemImg;

  /**
   * An inner AutoLinearLayout with ID layout, separate from rootView unless the root itself
   * carries that ID.
   */
  @NonNull
  public final AutoLinearLayout layout;

  @NonNull
  public final TextView reduceAgain;

  @NonNull
  public final TextView storeName;

  /**
   * Private, so every instance comes from bind and all ten children are non-null.
   */
  private ItemCallAuxiliaryResultBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView goodsCount, @NonNull TextView goodsName, @NonNull TextView goodsPrice, @NonNull ImageView iconQwSubsidy, @NonNull ImageView iconSubsidy, @NonNull TextView introduce, @NonNull RKAnimationImageView itemImg, @NonNull AutoLinearLayout layout, @NonNull TextView reduceAgain, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.goodsCount = goodsCount;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.iconQwSubsidy = iconQwSubsidy;
    this.iconSubsidy = iconSubsidy;
    this.introduce = introduce;
    this.itemImg = itemImg;
    this.layout = layout;
    this.reduceAgain = reduceAgain;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallAuxiliaryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise addView is called on null.
   */
  @NonNull
  public static ItemCallAuxiliaryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_auxiliary_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs ten lookups in this fixed order: goods_count, goods_name, goods_price,
   * icon_qw_subsidy, icon_subsidy, introduce, item_img, layout, reduce_again, store_name. For
   * example, if introduce and store_name are both absent, only introduce is reported.
   */
  @NonNull
  public static ItemCallAuxiliaryResultBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed check breaks to the throw after this block. The successful path returns from
    // inside it.
    missingId: {
      TextView goodsCount = rootView.findViewById(R.id.goods_count);
      if (goodsCount == null) {
        missingId = "goodsCount";
        break missingId;
      }

      TextView goodsName = rootView.findViewById(R.id.goods_name);
      if (goodsName == null) {
        missingId = "goodsName";
        break missingId;
      }

      TextView goodsPrice = rootView.findViewById(R.id.goods_price);
      if (goodsPrice == null) {
        missingId = "goodsPrice";
        break missingId;
      }

      ImageView iconQwSubsidy = rootView.findViewById(R.id.icon_qw_subsidy);
      if (iconQwSubsidy == null) {
        missingId = "iconQwSubsidy";
        break missingId;
      }

      ImageView iconSubsidy = rootView.findViewById(R.id.icon_subsidy);
      if (iconSubsidy == null) {
        missingId = "iconSubsidy";
        break missingId;
      }

      TextView introduce = rootView.findViewById(R.id.introduce);
      if (introduce == null) {
        missingId = "introduce";
        break missingId;
      }

      RKAnimationImageView itemImg = rootView.findViewById(R.id.item_img);
      if (itemImg == null) {
        missingId = "itemImg";
        break missingId;
      }

      // findViewById searches the root and its descendants, so this matches the first view with ID
      // layout, whether it is the root or a child.
      AutoLinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        missingId = "layout";
        break missingId;
      }

      TextView reduceAgain = rootView.findViewById(R.id.reduce_again);
      if (reduceAgain == null) {
        missingId = "reduceAgain";
        break missingId;
      }

      TextView storeName = rootView.findViewById(R.id.store_name);
      if (storeName == null) {
        missingId = "storeName";
        break missingId;
      }

      // The root cast is checked last, so a root of another type throws ClassCastException even
      // with every child present.
      return new ItemCallAuxiliaryResultBinding((AutoLinearLayout) rootView, goodsCount, goodsName, goodsPrice, iconQwSubsidy, iconSubsidy, introduce, itemImg, layout, reduceAgain, storeName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
