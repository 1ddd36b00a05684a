/*
 * Binds the item_look_goods_change_record layout to ten child views: a button, a plain View, a
 * nested AutoLinearLayout and seven TextViews. Callers either inflate the layout, optionally under
 * a parent, or pass an already inflated tree to bind. Both paths end in bind, which looks up each
 * id in a fixed order and builds the binding only after all ten are found. The public fields are
 * final, so a binding keeps referring to the same views for its whole life.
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

public final class ItemLookGoodsChangeRecordBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butCopy;

  /**
   * Typed as plain View, so any view class under line_eb satisfies the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View lineEb;

  @NonNull
  public final AutoLinearLayout orderNoLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoTip;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private; instances come only from bind, which passes the ten views in the same order as the
   * fields.
   */
  private ItemLookGoodsChangeRecordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butCopy, @NonNull View lineEb, @NonNull AutoLinearLayout orderNoLayout,
      @NonNull TextView time, @NonNull TextView tvMoney, @NonNull TextView tvNum, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderNoTip, @NonNull TextView tvType, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.butCopy = butCopy;
    this.lineEb = lineEb;
    this.orderNoLayout = orderNoLayout;
    this.time = time;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTip = tvOrderNoTip;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookGoodsChangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no container, so the root is neither
    // attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookGoodsChangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root for bind; with true it would
    // return the parent.
    View root = inflater.inflate(R.layout.item_look_goods_change_record, parent, false);
    // Valid only with a non-null parent; a null parent here throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookGoodsChangeRecordBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with the name of its field.
    @NonNull String missingId;
    missingId: {
      RKAnimationButton butCopy = rootView.findViewById(R.id.but_copy);
      if (butCopy == null) {
        missingId = "butCopy";
        break missingId;
      }
      View lineEb = rootView.findViewById(R.id.line_eb);
      if (lineEb == null) {
        missingId = "lineEb";
        break missingId;
      }
      AutoLinearLayout orderNoLayout = rootView.findViewById(R.id.order_no_layout);
      if (orderNoLayout == null) {
        missingId = "orderNoLayout";
        break missingId;
      }
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        missingId = "time";
        break missingId;
      }
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        missingId = "tvMoney";
        break missingId;
      }
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        missingId = "tvNum";
        break missingId;
      }
      // The resource ids tv_orderNo and tv_orderNo_tip keep mixed case, while the names reported
      // on failure are the field names tvOrderNo and tvOrderNoTip.
      TextView tvOrderNo = rootView.findViewById(R.id.tv_orderNo);
      if (tvOrderNo == null) {
        missingId = "tvOrderNo";
        break missingId;
      }
      TextView tvOrderNoTip = rootView.findViewById(R.id.tv_orderNo_tip);
      if (tvOrderNoTip == null) {
        missingId = "tvOrderNoTip";
        break missingId;
      }
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        missingId = "tvType";
        break missingId;
      }
      TextView tvUnit = rootView.findViewById(R.id.tv_unit);
      if (tvUnit == null) {
        missingId = "tvUnit";
        break missingId;
      }
      // Reached only after all ten lookups pass; the root cast needs rootView to be an
      // AutoLinearLayout.
      return new ItemLookGoodsChangeRecordBinding((AutoLinearLayout) rootView, butCopy, lineEb,
          orderNoLayout, time, tvMoney, tvNum, tvOrderNo, tvOrderNoTip, tvType, tvUnit);
    }
    // Lookup order decides the message: with both time and tvUnit missing, it reads "Missing
    // required view with ID: time", since the block exits at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
