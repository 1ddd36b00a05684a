/*
 * Holds typed references for the item_rectify_matters_detail_img layout: an animated image view, a
 * relative layout and a number text view. The inflate overloads create the tree and pass its root
 * to bind. bind resolves item_img, item_layout and item_num in that order and returns a final
 * holder. A missing view produces a NullPointerException naming it, and a wrong view class
 * produces ClassCastException at the assignment.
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
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemRectifyMattersDetailImgBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView itemImg;

  /**
   * Typed as AutoRelativeLayout, while the root is an AutoLinearLayout, so the two containers in
   * this layout are different classes.
   */
  @NonNull
  public final AutoRelativeLayout itemLayout;

  @NonNull
  public final TextView itemNum;

  private ItemRectifyMattersDetailImgBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView itemImg, @NonNull AutoRelativeLayout itemLayout,
      @NonNull TextView itemNum) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemLayout = itemLayout;
    this.itemNum = itemNum;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRectifyMattersDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRectifyMattersDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root. The addView
    // call below then attaches it only on request, and it throws NullPointerException if the
    // parent is null.
    View root = inflater.inflate(R.layout.item_rectify_matters_detail_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRectifyMattersDetailImgBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // A break from any lookup skips the constructor and goes to the throw, carrying the name set
    // just before that lookup. For example, a missing item_num yields "Missing required view with
    // ID: itemNum".
    missingId: {
      missingId = "itemImg";
      RKAnimationImageView itemImg = rootView.findViewById(R.id.item_img);
      if (itemImg == null) {
        break missingId;
      }

      missingId = "itemLayout";
      AutoRelativeLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      missingId = "itemNum";
      TextView itemNum = rootView.findViewById(R.id.item_num);
      if (itemNum == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not an AutoLinearLayout.
      return new ItemRectifyMattersDetailImgBinding((AutoLinearLayout) rootView, itemImg, itemLayout,
          itemNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
