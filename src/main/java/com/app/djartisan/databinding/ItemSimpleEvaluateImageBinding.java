/*
 * Binds the item_simple_evaluate_image layout, whose only required child is an
 * RKAnimationImageView, to a typed field; inflate creates the tree and bind checks for that one
 * view before building the binding.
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

public final class ItemSimpleEvaluateImageBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView img;

  private ItemSimpleEvaluateImageBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleEvaluateImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleEvaluateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; adding the root to it is left to the attachToParent
    // check.
    View root = inflater.inflate(R.layout.item_simple_evaluate_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleEvaluateImageBinding bind(@NonNull View rootView) {
    // Look up the required view; fail if it is missing.
    int id;
    // With one view to check, a failed lookup breaks straight to the throw, whose message always
    // names img.
    missingId: {
      id = R.id.img;
      RKAnimationImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }
      // Succeeds only if the root is an AutoLinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemSimpleEvaluateImageBinding((AutoLinearLayout) rootView, img);
    }
    String missingId = "img";
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
