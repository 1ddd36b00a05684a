/*
 * Holds the root of the item_accepted_image layout and its one RKAnimationImageView as typed final
 * fields. The inflate overloads create the view tree and pass it to bind, which finds the image
 * view by ID and then builds the object.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemAcceptedImageBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView imgAccepted;

  private ItemAcceptedImageBinding(@NonNull AutoLinearLayout rootView,
                                   @NonNull RKAnimationImageView imgAccepted) {
    this.rootView = rootView;
    this.imgAccepted = imgAccepted;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcceptedImageBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is added only by the explicit addView below. That call
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_accepted_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptedImageBinding bind(@NonNull View rootView) {
    // Remembers the field name of the first missing view for the error message.
    String idName;
    // A break here can only report "imgAccepted", the field name rather than the resource ID
    // img_accepted.
    missingId: {
      idName = "imgAccepted";
      RKAnimationImageView imgAccepted = rootView.findViewById(R.id.img_accepted);
      if (imgAccepted == null) {
        break missingId;
      }

      // This casts the root to AutoLinearLayout, which throws ClassCastException for any other top
      // view type.
      return new ItemAcceptedImageBinding((AutoLinearLayout) rootView, imgAccepted);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
