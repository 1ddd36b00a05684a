/*
 * Binds the change-phone-number layout. inflate builds the tree, and bind finds its button and
 * phone text view by ID and wraps them with the root in a new instance. If either view is absent,
 * bind throws a NullPointerException naming the first one missing.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityChangePhoneNumBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butChange;

  @NonNull
  public final TextView tvPhone;

  private ActivityChangePhoneNumBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butChange, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.butChange = butChange;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_phone_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneNumBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if that view is missing.
    String missingId;
    // Looks up butChange and then tvPhone; if the button is missing, the message names butChange
    // and tvPhone is never searched.
    missingId: {
      missingId = "butChange";
      RKAnimationButton butChange = rootView.findViewById(R.id.but_change);
      if (butChange == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout or this cast throws ClassCastException.
      return new ActivityChangePhoneNumBinding((AutoLinearLayout) rootView, butChange, tvPhone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
