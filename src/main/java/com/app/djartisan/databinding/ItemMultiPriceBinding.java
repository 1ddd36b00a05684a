/*
 * Binds the item_multi_price layout to three TextViews under good_count, good_price and good_unit,
 * the same ids ItemListRecordBinding uses, plus an RKAnimationButton under good_state. inflate
 * builds the tree and forwards it to bind. bind checks all four lookups in field order and builds
 * the binding only when every one succeeds.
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

public final class ItemMultiPriceBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView goodCount;

  @NonNull
  public final TextView goodPrice;

  /**
   * The only child that is not a TextView; a view of another class under good_state makes the
   * lookup throw ClassCastException.
   */
  @NonNull
  public final RKAnimationButton goodState;

  @NonNull
  public final TextView goodUnit;

  private ItemMultiPriceBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView goodCount,
      @NonNull TextView goodPrice, @NonNull RKAnimationButton goodState, @NonNull TextView goodUnit) {
    this.rootView = rootView;
    this.goodCount = goodCount;
    this.goodPrice = goodPrice;
    this.goodState = goodState;
    this.goodUnit = goodUnit;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root, so bind gets the right tree.
    View root = inflater.inflate(R.layout.item_multi_price, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiPriceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with the name of its field.
    @NonNull String missingId;
    missingId: {
      TextView goodCount = rootView.findViewById(R.id.good_count);
      if (goodCount == null) {
        missingId = "goodCount";
        break missingId;
      }
      TextView goodPrice = rootView.findViewById(R.id.good_price);
      if (goodPrice == null) {
        missingId = "goodPrice";
        break missingId;
      }
      // Checked third, so it is reported missing only when good_count and good_price both exist.
      RKAnimationButton goodState = rootView.findViewById(R.id.good_state);
      if (goodState == null) {
        missingId = "goodState";
        break missingId;
      }
      TextView goodUnit = rootView.findViewById(R.id.good_unit);
      if (goodUnit == null) {
        missingId = "goodUnit";
        break missingId;
      }
      // The cast requires an AutoLinearLayout root.
      return new ItemMultiPriceBinding((AutoLinearLayout) rootView, goodCount, goodPrice, goodState,
          goodUnit);
    }
    // For example, a tree missing both good_state and good_unit yields a message ending in
    // goodState.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
