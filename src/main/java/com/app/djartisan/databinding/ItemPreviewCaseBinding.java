/*
 * Binds the single image view of the item_preview_case layout, together with its AutoLinearLayout
 * root. inflate produces the view tree and bind looks up the image, throwing with its field name
 * if it is absent.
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

public final class ItemPreviewCaseBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView image;

  private ItemPreviewCaseBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attaching happens
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_preview_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewCaseBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing
    String missingId;
    missingId: {
      // With one required view, "image" is the only name the exception below can report.
      missingId = "image";
      RKAnimationImageView image = (RKAnimationImageView) rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AutoLinearLayout or if the image id
      // resolves to a view that is not an RKAnimationImageView.
      return new ItemPreviewCaseBinding((AutoLinearLayout) rootView, image);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
