/*
 * Provides a typed handle on the single RKAnimationImageView inside the item_simple_trends_image
 * layout; both inflate paths end in bind, which throws if that view is absent and otherwise
 * returns a binding around the root.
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

public final class ItemSimpleTrendsImageBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView img;

  /**
   * Private, so bind is the only producer and img is set once to a view it found.
   */
  private ItemSimpleTrendsImageBinding(@NonNull AutoLinearLayout rootView,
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
  public static ItemSimpleTrendsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleTrendsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root itself rather than the
    // parent, which bind needs as its argument.
    View root = inflater.inflate(R.layout.item_simple_trends_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleTrendsImageBinding bind(@NonNull View rootView) {
    // Look up the required view; fail if it is missing.
    int id;
    // Falling out of this block means img was not found; the message is then "Missing required
    // view with ID: img".
    missingId: {
      id = R.id.img;
      RKAnimationImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }
      return new ItemSimpleTrendsImageBinding((AutoLinearLayout) rootView, img);
    }
    String missingId = "img";
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
