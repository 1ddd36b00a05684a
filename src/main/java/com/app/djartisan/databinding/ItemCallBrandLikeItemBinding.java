/*
 * Binds a row layout holding a single required RKAnimationButton. inflate passes the new row to
 * bind, which looks up brand_but once and keeps it with the root, or throws NullPointerException
 * if the ID is absent.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds item_call_brand_like_item, one brand button.
 */
public final class ItemCallBrandLikeItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * The row's only child field. A view under brand_but that is not an RKAnimationButton fails the
   * implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final RKAnimationButton brandBut;

  private ItemCallBrandLikeItemBinding(@NonNull AutoLinearLayout rootView, @NonNull RKAnimationButton brandBut) {
    this.rootView = rootView;
    this.brandBut = brandBut;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallBrandLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null. Otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemCallBrandLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_brand_like_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Even with a single lookup this keeps the labeled-block form, so the throw after the block is
   * reached only when brand_but is missing.
   */
  @NonNull
  public static ItemCallBrandLikeItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      RKAnimationButton brandBut = rootView.findViewById(R.id.brand_but);
      if (brandBut == null) {
        missingId = "brandBut";
        break missingId;
      }

      // The root is cast only here, so a root that is not an AutoLinearLayout throws
      // ClassCastException despite brandBut being found.
      return new ItemCallBrandLikeItemBinding((AutoLinearLayout) rootView, brandBut);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
