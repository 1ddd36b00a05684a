/*
 * Holds typed references to the views of the item_work_delievers_goods layout: an image, a
 * right-hand container and two text views under an AutoLinearLayout root. Either inflate overload
 * creates the layout and hands the root to bind. bind looks up each child by id and fails on the
 * first one absent, or else passes the found views to the private constructor. Other bindings here
 * call bind on an included subtree instead of inflating this layout themselves.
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

public final class ItemWorkDelieversGoodsBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView imgGood;

  @NonNull
  public final AutoLinearLayout layoutRightInfo;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodSpace;

  private ItemWorkDelieversGoodsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView imgGood, @NonNull AutoLinearLayout layoutRightInfo,
      @NonNull TextView tvGoodName, @NonNull TextView tvGoodSpace) {
    this.rootView = rootView;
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
  public static ItemWorkDelieversGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkDelieversGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply LayoutParams while the optional addView below
    // does the one real attach; attachToParent true with a null parent reaches parent.addView and
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_work_delievers_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkDelieversGoodsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    String missingId;
    missingId: {
      missingId = "imgGood";
      RKAnimationImageView imgGood = (RKAnimationImageView) rootView.findViewById(R.id.img_good);
      if (imgGood == null) {
        break missingId;
      }

      missingId = "layoutRightInfo";
      AutoLinearLayout layoutRightInfo = (AutoLinearLayout) rootView.findViewById(R.id.layout_right_info);
      if (layoutRightInfo == null) {
        break missingId;
      }

      missingId = "tvGoodName";
      TextView tvGoodName = (TextView) rootView.findViewById(R.id.tv_good_name);
      if (tvGoodName == null) {
        break missingId;
      }

      missingId = "tvGoodSpace";
      TextView tvGoodSpace = (TextView) rootView.findViewById(R.id.tv_good_space);
      if (tvGoodSpace == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be an AutoLinearLayout; any other root
      // type fails here with ClassCastException, not with the missing-view message.
      return new ItemWorkDelieversGoodsBinding((AutoLinearLayout) rootView, imgGood,
          layoutRightInfo, tvGoodName, tvGoodSpace);
    }
    // Only the first absent view is named: with img_good and tv_good_name both gone the message
    // ends in imgGood, because checks run in field order and stop at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
