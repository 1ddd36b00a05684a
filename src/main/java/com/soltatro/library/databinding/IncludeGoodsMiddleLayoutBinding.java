/*
 * Binds a scrolling layout whose root is a MyScrollView and exposes thirty-four required
 * descendants as typed, final fields. The views include banners, a ViewPager, a FlowLayout, and
 * many text and container views. inflate creates the tree and passes it to bind. bind resolves
 * every child by resource ID in one fixed sequence and builds the binding only if all are present.
 * If any is absent, it throws a NullPointerException naming the first one missing. Callers reach
 * the views through these fields and getRoot, and the binding itself keeps no other state.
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
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.soltatro.library.R;
import com.soltatro.library.widget.sku.widget.FlowLayout;
import com.soltatro.library.widget.view.MyScrollView;
import com.soltatro.library.widget.view.TagTextView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationFrameLayout;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class IncludeGoodsMiddleLayoutBinding implements ViewBinding {
  /**
   * Typed as MyScrollView rather than View, so getRoot hands callers the scroll container without
   * a cast of their own.
   */
  @NonNull
  private final MyScrollView rootView;

  @NonNull
  public final AutoLinearLayout activityGoodsImgRecyclerviewBox;

  @NonNull
  public final TextView activityIsOrder;

  @NonNull
  public final ImageView activityLogo;

  @NonNull
  public final ConvenientBanner activityPrompt;

  @NonNull
  public final AutoLinearLayout activityRecyclerviewBox;

  @NonNull
  public final RKAnimationButton activityTag;

  @NonNull
  public final AutoLinearLayout activityXianShi;

  @NonNull
  public final AutoLinearLayout addCoupon;

  @NonNull
  public final TagTextView buySurplusTime;

  @NonNull
  public final AutoLinearLayout couponLayout;

  @NonNull
  public final TextView djPrice;

  @NonNull
  public final TextView djPriceDiscount;

  @NonNull
  public final TextView djPriceNo;

  @NonNull
  public final AutoLinearLayout djPriceNoActivity;

  @NonNull
  public final TextView djPriceNoDiscount;

  /**
   * Declared as plain View, so any view class placed under fl_state_view02 satisfies bind, and
   * callers get only View methods without casting.
   */
  @NonNull
  public final View flStateView02;

  @NonNull
  public final TextView getCoupon;

  @NonNull
  public final RKAnimationLinearLayout goodsTabLayout;

  @NonNull
  public final AutoRelativeLayout imageLayout;

  @NonNull
  public final ViewPager images;

  @NonNull
  public final RKAnimationButton imagesTv;

  @NonNull
  public final ImageView imgGoodsTabTop;

  @NonNull
  public final TextView lowPrice;

  @NonNull
  public final RKAnimationFrameLayout priceLayout;

  @NonNull
  public final TagTextView productName;

  @NonNull
  public final AutoLinearLayout seeMoreLayout;

  @NonNull
  public final AutoLinearLayout statueShowLayout;

  @NonNull
  public final AutoLinearLayout subsidyLayout;

  @NonNull
  public final TextView subsidyPrice;

  @NonNull
  public final AutoLinearLayout superCouponLayout;

  @NonNull
  public final TextView superCouponName;

  @NonNull
  public final ImageView svipPriceImg;

  @NonNull
  public final TextView tabContent;

  @NonNull
  public final FlowLayout tabFl;

  /**
   * Many parameters share a type, TextView and AutoLinearLayout especially. Swapping two arguments
   * here or in bind would still compile but would bind the wrong views, so the order must match
   * bind's final call.
   */
  private IncludeGoodsMiddleLayoutBinding(@NonNull MyScrollView rootView,
      @NonNull AutoLinearLayout activityGoodsImgRecyclerviewBox,
      @NonNull TextView activityIsOrder, @NonNull ImageView activityLogo,
      @NonNull ConvenientBanner activityPrompt, @NonNull AutoLinearLayout activityRecyclerviewBox,
      @NonNull RKAnimationButton activityTag, @NonNull AutoLinearLayout activityXianShi,
      @NonNull AutoLinearLayout addCoupon, @NonNull TagTextView buySurplusTime,
      @NonNull AutoLinearLayout couponLayout, @NonNull TextView djPrice,
      @NonNull TextView djPriceDiscount, @NonNull TextView djPriceNo,
      @NonNull AutoLinearLayout djPriceNoActivity, @NonNull TextView djPriceNoDiscount,
      @NonNull View flStateView02, @NonNull TextView getCoupon,
      @NonNull RKAnimationLinearLayout goodsTabLayout, @NonNull AutoRelativeLayout imageLayout,
      @NonNull ViewPager images, @NonNull RKAnimationButton imagesTv,
      @NonNull ImageView imgGoodsTabTop, @NonNull TextView lowPrice,
      @NonNull RKAnimationFrameLayout priceLayout, @NonNull TagTextView productName,
      @NonNull AutoLinearLayout seeMoreLayout, @NonNull AutoLinearLayout statueShowLayout,
      @NonNull AutoLinearLayout subsidyLayout, @NonNull TextView subsidyPrice,
      @NonNull AutoLinearLayout superCouponLayout, @NonNull TextView superCouponName,
      @NonNull ImageView svipPriceImg, @NonNull TextView tabContent, @NonNull FlowLayout tabFl) {
    this.rootView = rootView;
    this.activityGoodsImgRecyclerviewBox = activityGoodsImgRecyclerviewBox;
    this.activityIsOrder = activityIsOrder;
    this.activityLogo = activityLogo;
    this.activityPrompt = activityPrompt;
    this.activityRecyclerviewBox = activityRecyclerviewBox;
    this.activityTag = activityTag;
    this.activityXianShi = activityXianShi;
    this.addCoupon = addCoupon;
    this.buySurplusTime = buySurplusTime;
    this.couponLayout = couponLayout;
    this.djPrice = djPrice;
    this.djPriceDiscount = djPriceDiscount;
    this.djPriceNo = djPriceNo;
    this.djPriceNoActivity = djPriceNoActivity;
    this.djPriceNoDiscount = djPriceNoDiscount;
    this.flStateView02 = flStateView02;
    this.getCoupon = getCoupon;
    this.goodsTabLayout = goodsTabLayout;
    this.imageLayout = imageLayout;
    this.images = images;
    this.imagesTv = imagesTv;
    this.imgGoodsTabTop = imgGoodsTabTop;
    this.lowPrice = lowPrice;
    this.priceLayout = priceLayout;
    this.productName = productName;
    this.seeMoreLayout = seeMoreLayout;
    this.statueShowLayout = statueShowLayout;
    this.subsidyLayout = subsidyLayout;
    this.subsidyPrice = subsidyPrice;
    this.superCouponLayout = superCouponLayout;
    this.superCouponName = superCouponName;
    this.svipPriceImg = svipPriceImg;
    this.tabContent = tabContent;
    this.tabFl = tabFl;
  }

  /**
   * Returns the MyScrollView type, which the ViewBinding contract allows because it is a subtype
   * of View.
   */
  @Override
  @NonNull
  public MyScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGoodsMiddleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params; the caller decides where the scroll
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoodsMiddleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the root is added by hand afterwards. A null
    // parent combined with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_goods_middle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, and views with visibility GONE are
   * still found. If an ID occurs more than once in the tree, only the first match found is bound.
   */
  @NonNull
  public static IncludeGoodsMiddleLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found
    String missingId;
    missingId: {
      // Each step records the field name before looking the view up, so a break leaves missingId
      // pointing at the failing view; with activity_logo missing, the message ends with
      // "activityLogo".
      missingId = "activityGoodsImgRecyclerviewBox";
      // findViewById is generic, so the type comes from this local variable. If a view of an
      // unrelated class carries this ID, the assignment throws ClassCastException rather than
      // reaching the null check.
      AutoLinearLayout activityGoodsImgRecyclerviewBox = rootView.findViewById(R.id.activity_goods_img_recyclerview_box);
      if (activityGoodsImgRecyclerviewBox == null) {
        break missingId;
      }

      missingId = "activityIsOrder";
      TextView activityIsOrder = rootView.findViewById(R.id.activity_is_order);
      if (activityIsOrder == null) {
        break missingId;
      }

      missingId = "activityLogo";
      ImageView activityLogo = rootView.findViewById(R.id.activity_logo);
      if (activityLogo == null) {
        break missingId;
      }

      missingId = "activityPrompt";
      ConvenientBanner activityPrompt = rootView.findViewById(R.id.activity_prompt);
      if (activityPrompt == null) {
        break missingId;
      }

      missingId = "activityRecyclerviewBox";
      AutoLinearLayout activityRecyclerviewBox = rootView.findViewById(R.id.activity_recyclerview_box);
      if (activityRecyclerviewBox == null) {
        break missingId;
      }

      missingId = "activityTag";
      RKAnimationButton activityTag = rootView.findViewById(R.id.activity_tag);
      if (activityTag == null) {
        break missingId;
      }

      missingId = "activityXianShi";
      AutoLinearLayout activityXianShi = rootView.findViewById(R.id.activity_xian_shi);
      if (activityXianShi == null) {
        break missingId;
      }

      missingId = "addCoupon";
      AutoLinearLayout addCoupon = rootView.findViewById(R.id.add_coupon);
      if (addCoupon == null) {
        break missingId;
      }

      missingId = "buySurplusTime";
      TagTextView buySurplusTime = rootView.findViewById(R.id.buySurplusTime);
      if (buySurplusTime == null) {
        break missingId;
      }

      missingId = "couponLayout";
      AutoLinearLayout couponLayout = rootView.findViewById(R.id.coupon_layout);
      if (couponLayout == null) {
        break missingId;
      }

      missingId = "djPrice";
      TextView djPrice = rootView.findViewById(R.id.djPrice);
      if (djPrice == null) {
        break missingId;
      }

      missingId = "djPriceDiscount";
      // The resource ID here is djPrice_discount while the field is djPriceDiscount, so an error
      // message names the field, not the layout ID to search for.
      TextView djPriceDiscount = rootView.findViewById(R.id.djPrice_discount);
      if (djPriceDiscount == null) {
        break missingId;
      }

      missingId = "djPriceNo";
      TextView djPriceNo = rootView.findViewById(R.id.djPrice_no);
      if (djPriceNo == null) {
        break missingId;
      }

      missingId = "djPriceNoActivity";
      // IDs in this layout mix styles: this one is dj_price_no_activity, while the neighbouring
      // lookups use djPrice_no and djPrice_no_discount. Renaming an ID in the layout requires
      // matching the R.id reference here exactly.
      AutoLinearLayout djPriceNoActivity = rootView.findViewById(R.id.dj_price_no_activity);
      if (djPriceNoActivity == null) {
        break missingId;
      }

      missingId = "djPriceNoDiscount";
      TextView djPriceNoDiscount = rootView.findViewById(R.id.djPrice_no_discount);
      if (djPriceNoDiscount == null) {
        break missingId;
      }

      missingId = "flStateView02";
      // Because the local is a plain View, this lookup can never throw ClassCastException; only
      // absence fails it.
      View flStateView02 = rootView.findViewById(R.id.fl_state_view02);
      if (flStateView02 == null) {
        break missingId;
      }

      missingId = "getCoupon";
      TextView getCoupon = rootView.findViewById(R.id.get_coupon);
      if (getCoupon == null) {
        break missingId;
      }

      missingId = "goodsTabLayout";
      RKAnimationLinearLayout goodsTabLayout = rootView.findViewById(R.id.goods_tab_layout);
      if (goodsTabLayout == null) {
        break missingId;
      }

      missingId = "imageLayout";
      AutoRelativeLayout imageLayout = rootView.findViewById(R.id.imageLayout);
      if (imageLayout == null) {
        break missingId;
      }

      missingId = "images";
      ViewPager images = rootView.findViewById(R.id.images);
      if (images == null) {
        break missingId;
      }

      missingId = "imagesTv";
      RKAnimationButton imagesTv = rootView.findViewById(R.id.imagesTv);
      if (imagesTv == null) {
        break missingId;
      }

      missingId = "imgGoodsTabTop";
      ImageView imgGoodsTabTop = rootView.findViewById(R.id.img_goods_tab_top);
      if (imgGoodsTabTop == null) {
        break missingId;
      }

      missingId = "lowPrice";
      TextView lowPrice = rootView.findViewById(R.id.low_price);
      if (lowPrice == null) {
        break missingId;
      }

      missingId = "priceLayout";
      RKAnimationFrameLayout priceLayout = rootView.findViewById(R.id.price_layout);
      if (priceLayout == null) {
        break missingId;
      }

      missingId = "productName";
      TagTextView productName = rootView.findViewById(R.id.productName);
      if (productName == null) {
        break missingId;
      }

      missingId = "seeMoreLayout";
      AutoLinearLayout seeMoreLayout = rootView.findViewById(R.id.see_more_layout);
      if (seeMoreLayout == null) {
        break missingId;
      }

      missingId = "statueShowLayout";
      AutoLinearLayout statueShowLayout = rootView.findViewById(R.id.statue_show_layout);
      if (statueShowLayout == null) {
        break missingId;
      }

      missingId = "subsidyLayout";
      AutoLinearLayout subsidyLayout = rootView.findViewById(R.id.subsidy_layout);
      if (subsidyLayout == null) {
        break missingId;
      }

      missingId = "subsidyPrice";
      TextView subsidyPrice = rootView.findViewById(R.id.subsidy_price);
      if (subsidyPrice == null) {
        break missingId;
      }

      missingId = "superCouponLayout";
      AutoLinearLayout superCouponLayout = rootView.findViewById(R.id.super_coupon_layout);
      if (superCouponLayout == null) {
        break missingId;
      }

      missingId = "superCouponName";
      TextView superCouponName = rootView.findViewById(R.id.super_coupon_name);
      if (superCouponName == null) {
        break missingId;
      }

      missingId = "svipPriceImg";
      ImageView svipPriceImg = rootView.findViewById(R.id.svip_price_img);
      if (svipPriceImg == null) {
        break missingId;
      }

      missingId = "tabContent";
      TextView tabContent = rootView.findViewById(R.id.tab_content);
      if (tabContent == null) {
        break missingId;
      }

      missingId = "tabFl";
      // Last check in the sequence; reaching the return below means all thirty-four lookups found
      // a view.
      FlowLayout tabFl = rootView.findViewById(R.id.tab_fl);
      if (tabFl == null) {
        break missingId;
      }

      // The cast requires the layout's root element itself to be a MyScrollView; binding a
      // different container that merely holds these IDs throws ClassCastException here, after all
      // lookups have passed.
      return new IncludeGoodsMiddleLayoutBinding((MyScrollView) rootView,
          activityGoodsImgRecyclerviewBox, activityIsOrder, activityLogo, activityPrompt,
          activityRecyclerviewBox, activityTag, activityXianShi, addCoupon, buySurplusTime,
          couponLayout, djPrice, djPriceDiscount, djPriceNo, djPriceNoActivity, djPriceNoDiscount,
          flStateView02, getCoupon, goodsTabLayout, imageLayout, images, imagesTv, imgGoodsTabTop,
          lowPrice, priceLayout, productName, seeMoreLayout, statueShowLayout, subsidyLayout,
          subsidyPrice, superCouponLayout, superCouponName, svipPriceImg, tabContent, tabFl);
    }
    // Only the first missing view in lookup order is reported. If both activity_logo and tab_fl
    // are absent, the message names "activityLogo", because that check comes third and tab_fl's
    // comes last.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
