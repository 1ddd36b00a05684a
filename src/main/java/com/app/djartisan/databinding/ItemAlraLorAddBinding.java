/*
 * Wraps one inflated item_house_inspection_add layout and keeps direct references to its add image
 * and to the animated relative layout inside it. Callers either inflate the layout through one of
 * the two inflate overloads, both of which end in bind, or pass an already inflated view to bind.
 * bind resolves every child once, so later code reads fields instead of repeating findViewById
 * lookups.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemAlraLorAddBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final RKAnimationRelativeLayout rootLayout;

  private ItemAlraLorAddBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView imgAdd, @NonNull RKAnimationRelativeLayout rootLayout) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlraLorAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlraLorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params.
    // The view is then added by hand, which needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_house_inspection_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlraLorAddBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets each failed lookup record the missing field name and jump to the
    // single throw below. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      ImageView imgAdd = (ImageView) rootView.findViewById(R.id.img_add);
      if (imgAdd == null) {
        missingId = "imgAdd";
        break missingId;
      }

      RKAnimationRelativeLayout rootLayout =
          (RKAnimationRelativeLayout) rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        missingId = "rootLayout";
        break missingId;
      }

      return new ItemAlraLorAddBinding((AutoLinearLayout) rootView, imgAdd, rootLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
