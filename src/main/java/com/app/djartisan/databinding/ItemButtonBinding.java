/*
 * Holds the item_button tree and its single RKAnimationButton, found by the item_refund id.
 * inflate builds the tree without attaching it, optionally adds it to the parent, then calls bind.
 * bind looks up the button and wraps both root and button, or throws NullPointerException if the
 * button is absent.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemButtonBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Never null once a holder exists, because bind refuses to construct one without it.
   */
  @NonNull
  public final RKAnimationButton itemRefund;

  private ItemButtonBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton itemRefund) {
    this.rootView = rootView;
    this.itemRefund = itemRefund;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.item_refund;
      // findViewById searches the root and all its descendants, so the button may sit at any depth
      // inside item_button.
      RKAnimationButton itemRefund = rootView.findViewById(id);
      if (itemRefund == null) {
        missingId = "itemRefund";
        break missingId;
      }

      return new ItemButtonBinding((AutoLinearLayout) rootView, itemRefund);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
