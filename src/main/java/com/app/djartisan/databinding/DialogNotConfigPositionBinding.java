/*
 * Binds the dialog_not_config_position layout to its single RKAnimationButton child, configNow,
 * under an AutoLinearLayout root. Inflation goes through inflate, which hands the root to bind.
 * bind returns a holder only when that child is found.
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

public final class DialogNotConfigPositionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast fixes it as AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton configNow;

  private DialogNotConfigPositionBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton configNow) {
    this.rootView = rootView;
    this.configNow = configNow;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotConfigPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotConfigPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by the addView below when
    // requested.
    View root = inflater.inflate(R.layout.dialog_not_config_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotConfigPositionBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, which is reported if the view is missing.
    int id;
    String missingName;
    // With one lookup, the labelled block exits only when config_now is absent.
    missingId: {
      id = R.id.config_now;
      missingName = "configNow";
      RKAnimationButton configNow = rootView.findViewById(id);
      if (configNow == null) {
        break missingId;
      }

      // A root that is not an AutoLinearLayout fails here with ClassCastException.
      return new DialogNotConfigPositionBinding((AutoLinearLayout) rootView, configNow);
    }
    // The message always names configNow, the only view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
