/*
 * Gives typed access to the three child views of the item_work_accept_detail_img layout under an
 * AutoLinearLayout root. Both inflate overloads inflate that layout and pass the root to bind.
 * bind verifies each child exists before constructing the immutable binding, and throws on the
 * first missing one.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemWorkAcceptDetailImgBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView itemImg;

  @NonNull
  public final AutoRelativeLayout itemLayout;

  @NonNull
  public final TextView itemNum;

  /**
   * Private, so bind is the only source of instances and every argument has been checked for null.
   */
  private ItemWorkAcceptDetailImgBinding(@NonNull AutoLinearLayout rootView,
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
  public static ItemWorkAcceptDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkAcceptDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build fitting layout params; the explicit addView below
    // then attaches only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_work_accept_detail_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkAcceptDetailImgBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in this order and the first null stops the rest. For example, if item_img exists
    // but item_layout does not, the error names itemLayout and item_num is never looked up.
    missingId: {
      RKAnimationImageView itemImg = rootView.findViewById(R.id.item_img);
      if (itemImg == null) {
        missingId = "itemImg";
        break missingId;
      }

      // Here item_layout is expected to be an AutoRelativeLayout; a different class at this ID
      // fails the assignment with a ClassCastException.
      AutoRelativeLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        missingId = "itemLayout";
        break missingId;
      }

      TextView itemNum = rootView.findViewById(R.id.item_num);
      if (itemNum == null) {
        missingId = "itemNum";
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the root element to be an
      // AutoLinearLayout.
      return new ItemWorkAcceptDetailImgBinding((AutoLinearLayout) rootView, itemImg, itemLayout,
          itemNum);
    }
    // The exception message uses the camel-case field name, for example itemNum rather than
    // item_num.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
