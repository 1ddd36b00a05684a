/*
 * Binds the twenty-one child views of R.layout.dialog_goods_details, plus the root, to typed final
 * fields. Views come from inflating the layout through either inflate method or from a root passed
 * to bind; both paths meet in bind. bind resolves every ID in alphabetical field order and builds
 * the binding only after all of them resolve. If any lookup returns null it throws a
 * NullPointerException naming that field, so a half-filled binding never exists. The binding holds
 * only the view references it was given and no other state.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.soltatro.library.widget.sku.view.SkuSelectScrollView;
import com.soltatro.library.widget.view.AmountView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class DialogGoodsDetailsBinding implements ViewBinding {
  /**
   * The inflated top-level view, exposed through getRoot; bind casts it to AutoLinearLayout, so
   * the layout's root must be one.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView activityOldPrice;

  @NonNull
  public final RKAnimationButton activityTag;

  /**
   * AmountView, SkuSelectScrollView and the two AutoRecyclerView fields are custom view types;
   * bind needs each matching ID to be an instance of the declared type, or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final AmountView amountView;

  @NonNull
  public final ImageView beBig;

  @NonNull
  public final TextView but01;

  @NonNull
  public final TextView but02;

  @NonNull
  public final TextView but03;

  @NonNull
  public final AutoLinearLayout callArtisanLayout;

  @NonNull
  public final AutoLinearLayout combinationLayout;

  @NonNull
  public final AutoRecyclerView combinationList;

  @NonNull
  public final ImageView limitBuy;

  @NonNull
  public final RKAnimationImageView mainImage;

  @NonNull
  public final AutoLinearLayout numLayout;

  @NonNull
  public final AutoRecyclerView paidArv;

  @NonNull
  public final TextView pleaseSelect;

  @NonNull
  public final TextView price;

  @NonNull
  public final SkuSelectScrollView skuData;

  @NonNull
  public final AutoLinearLayout specLayout;

  @NonNull
  public final TextView stockQuantity;

  @NonNull
  public final RKAnimationButton subsidyContent;

  @NonNull
  public final ImageView svipBg;

  /**
   * Called only from bind once all twenty-one lookups have returned views, so every stored
   * reference is non-null.
   */
  private DialogGoodsDetailsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView activityOldPrice, @NonNull RKAnimationButton activityTag,
      @NonNull AmountView amountView, @NonNull ImageView beBig, @NonNull TextView but01,
      @NonNull TextView but02, @NonNull TextView but03, @NonNull AutoLinearLayout callArtisanLayout,
      @NonNull AutoLinearLayout combinationLayout, @NonNull AutoRecyclerView combinationList,
      @NonNull ImageView limitBuy, @NonNull RKAnimationImageView mainImage,
      @NonNull AutoLinearLayout numLayout, @NonNull AutoRecyclerView paidArv,
      @NonNull TextView pleaseSelect, @NonNull TextView price, @NonNull SkuSelectScrollView skuData,
      @NonNull AutoLinearLayout specLayout, @NonNull TextView stockQuantity,
      @NonNull RKAnimationButton subsidyContent, @NonNull ImageView svipBg) {
    this.rootView = rootView;
    this.activityOldPrice = activityOldPrice;
    this.activityTag = activityTag;
    this.amountView = amountView;
    this.beBig = beBig;
    this.but01 = but01;
    this.but02 = but02;
    this.but03 = but03;
    this.callArtisanLayout = callArtisanLayout;
    this.combinationLayout = combinationLayout;
    this.combinationList = combinationList;
    this.limitBuy = limitBuy;
    this.mainImage = mainImage;
    this.numLayout = numLayout;
    this.paidArv = paidArv;
    this.pleaseSelect = pleaseSelect;
    this.price = price;
    this.skuData = skuData;
    this.specLayout = specLayout;
    this.stockQuantity = stockQuantity;
    this.subsidyContent = subsidyContent;
    this.svipBg = svipBg;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, which the next lines do only on request.
    View root = inflater.inflate(R.layout.dialog_goods_details, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root instance is bound whether or not it was just attached.
    return bind(root);
  }

  @NonNull
  public static DialogGoodsDetailsBinding bind(@NonNull View rootView) {
    // Each view's field name is noted before its lookup so a missing one can be reported.
    String missingId;
    // Any null lookup breaks out of this labeled block, jumping past the return to the throw, so
    // the constructor runs only when every view exists.
    missingView: {
      // Lookups run in this order and stop at the first failure: with both amount_view and
      // sku_data absent, the message is "Missing required view with ID: amountView".
      missingId = "activityOldPrice";
      TextView activityOldPrice = rootView.findViewById(R.id.activity_old_price);
      if (activityOldPrice == null) {
        break missingView;
      }

      missingId = "activityTag";
      RKAnimationButton activityTag = rootView.findViewById(R.id.activity_tag);
      if (activityTag == null) {
        break missingView;
      }

      missingId = "amountView";
      AmountView amountView = rootView.findViewById(R.id.amount_view);
      if (amountView == null) {
        break missingView;
      }

      missingId = "beBig";
      ImageView beBig = rootView.findViewById(R.id.be_big);
      if (beBig == null) {
        break missingView;
      }

      missingId = "but01";
      // For this ID and the next two, the resource name has no underscore, so the reported field
      // name matches it exactly, for example but01.
      TextView but01 = rootView.findViewById(R.id.but01);
      if (but01 == null) {
        break missingView;
      }

      missingId = "but02";
      TextView but02 = rootView.findViewById(R.id.but02);
      if (but02 == null) {
        break missingView;
      }

      missingId = "but03";
      TextView but03 = rootView.findViewById(R.id.but03);
      if (but03 == null) {
        break missingView;
      }

      missingId = "callArtisanLayout";
      // Here the reported name differs from the resource: a missing R.id.call_artisan_layout is
      // reported as callArtisanLayout.
      AutoLinearLayout callArtisanLayout = rootView.findViewById(R.id.call_artisan_layout);
      if (callArtisanLayout == null) {
        break missingView;
      }

      missingId = "combinationLayout";
      AutoLinearLayout combinationLayout = rootView.findViewById(R.id.combination_layout);
      if (combinationLayout == null) {
        break missingView;
      }

      missingId = "combinationList";
      AutoRecyclerView combinationList = rootView.findViewById(R.id.combination_list);
      if (combinationList == null) {
        break missingView;
      }

      missingId = "limitBuy";
      ImageView limitBuy = rootView.findViewById(R.id.limit_buy);
      if (limitBuy == null) {
        break missingView;
      }

      missingId = "mainImage";
      RKAnimationImageView mainImage = rootView.findViewById(R.id.main_image);
      if (mainImage == null) {
        break missingView;
      }

      missingId = "numLayout";
      AutoLinearLayout numLayout = rootView.findViewById(R.id.num_layout);
      if (numLayout == null) {
        break missingView;
      }

      missingId = "paidArv";
      AutoRecyclerView paidArv = rootView.findViewById(R.id.paid_arv);
      if (paidArv == null) {
        break missingView;
      }

      missingId = "pleaseSelect";
      TextView pleaseSelect = rootView.findViewById(R.id.please_select);
      if (pleaseSelect == null) {
        break missingView;
      }

      missingId = "price";
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingView;
      }

      missingId = "skuData";
      SkuSelectScrollView skuData = rootView.findViewById(R.id.sku_data);
      if (skuData == null) {
        break missingView;
      }

      missingId = "specLayout";
      AutoLinearLayout specLayout = rootView.findViewById(R.id.spec_layout);
      if (specLayout == null) {
        break missingView;
      }

      missingId = "stockQuantity";
      TextView stockQuantity = rootView.findViewById(R.id.stock_quantity);
      if (stockQuantity == null) {
        break missingView;
      }

      missingId = "subsidyContent";
      RKAnimationButton subsidyContent = rootView.findViewById(R.id.subsidy_content);
      if (subsidyContent == null) {
        break missingView;
      }

      missingId = "svipBg";
      ImageView svipBg = rootView.findViewById(R.id.svip_bg);
      if (svipBg == null) {
        break missingView;
      }

      // The root is cast only after all lookups succeed, so a wrong root type shows up as a
      // ClassCastException rather than a missing-view error.
      return new DialogGoodsDetailsBinding((AutoLinearLayout) rootView, activityOldPrice,
          activityTag, amountView, beBig, but01, but02, but03, callArtisanLayout, combinationLayout,
          combinationList, limitBuy, mainImage, numLayout, paidArv, pleaseSelect, price, skuData,
          specLayout, stockQuantity, subsidyContent, svipBg);
    }
    // Reached only by a break, so missingId always names the field whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
