/*
 * Holds typed references to the views of the include_goods_top_layout resource, so callers reach
 * ten child views and the AutoLinearLayout root without doing their own lookups. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up each child by id and
 * passes all of them to the private constructor, so every instance has every field set. bind can
 * also be called directly on a tree inflated elsewhere. Instances hold no other state, and no
 * field changes after construction.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class IncludeGoodsTopLayoutBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView back;

  @NonNull
  public final AutoFrameLayout cart;

  @NonNull
  public final RKAnimationImageView cartImage;

  @NonNull
  public final RKAnimationButton cartRed;

  @NonNull
  public final View flStateView01;

  @NonNull
  public final RKAnimationImageView menu;

  @NonNull
  public final RKAnimationImageView otherCollection;

  @NonNull
  public final TextView title01;

  @NonNull
  public final TextView title02;

  @NonNull
  public final TextView title03;

  /**
   * Private, so the only way to build an instance is bind, which has already checked every
   * argument against null.
   */
  private IncludeGoodsTopLayoutBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView back, @NonNull AutoFrameLayout cart,
      @NonNull RKAnimationImageView cartImage, @NonNull RKAnimationButton cartRed,
      @NonNull View flStateView01, @NonNull RKAnimationImageView menu,
      @NonNull RKAnimationImageView otherCollection, @NonNull TextView title01,
      @NonNull TextView title02, @NonNull TextView title03) {
    this.rootView = rootView;
    this.back = back;
    this.cart = cart;
    this.cartImage = cartImage;
    this.cartRed = cartRed;
    this.flStateView01 = flStateView01;
    this.menu = menu;
    this.otherCollection = otherCollection;
    this.title01 = title01;
    this.title02 = title02;
    this.title03 = title03;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGoodsTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the tree is built standalone and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoodsTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater returns parent instead of the
    // layout's own root, and bind needs that root. parent is still passed so the root can take
    // layout parameters from it, and the attach is done by hand just below.
    View root = inflater.inflate(R.layout.include_goods_top_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGoodsTopLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first, so a failed lookup names the missing view.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw below; only a pass
    // through every lookup reaches the return.
    missingId: {
      missingId = "back";
      // Lookups run in field order and stop at the first null, so only the first missing view is
      // reported: if both cart and menu were absent, the message would name cart alone.
      RKAnimationImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "cart";
      AutoFrameLayout cart = rootView.findViewById(R.id.cart);
      if (cart == null) {
        break missingId;
      }

      // The reported name is the field name, not the resource name: a missing R.id.cart_image is
      // reported as "cartImage".
      missingId = "cartImage";
      RKAnimationImageView cartImage = rootView.findViewById(R.id.cart_image);
      if (cartImage == null) {
        break missingId;
      }

      missingId = "cartRed";
      RKAnimationButton cartRed = rootView.findViewById(R.id.cartRed);
      if (cartRed == null) {
        break missingId;
      }

      missingId = "flStateView01";
      View flStateView01 = rootView.findViewById(R.id.fl_state_view01);
      if (flStateView01 == null) {
        break missingId;
      }

      missingId = "menu";
      RKAnimationImageView menu = rootView.findViewById(R.id.menu);
      if (menu == null) {
        break missingId;
      }

      missingId = "otherCollection";
      RKAnimationImageView otherCollection = rootView.findViewById(R.id.other_collection);
      if (otherCollection == null) {
        break missingId;
      }

      missingId = "title01";
      TextView title01 = rootView.findViewById(R.id.title01);
      if (title01 == null) {
        break missingId;
      }

      missingId = "title02";
      TextView title02 = rootView.findViewById(R.id.title02);
      if (title02 == null) {
        break missingId;
      }

      missingId = "title03";
      TextView title03 = rootView.findViewById(R.id.title03);
      if (title03 == null) {
        break missingId;
      }

      // The cast requires the tree's root to be an AutoLinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new IncludeGoodsTopLayoutBinding((AutoLinearLayout) rootView, back, cart, cartImage,
          cartRed, flStateView01, menu, otherCollection, title01, title02, title03);
    }
    // Reached only through a break, so missingId holds the name of the lookup that returned null,
    // for example "Missing required view with ID: title02".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
