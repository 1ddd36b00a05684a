/*
 * Binds a small layout with one button and one text view under an AutoLinearLayout root. inflate
 * creates the tree, and bind resolves back_person and then tv_phone. The binding is constructed
 * only when both exist; otherwise bind throws NullPointerException with the missing field name.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityUpdatePhoneSuccessBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton backPerson;

  @NonNull
  public final TextView tvPhone;

  private ActivityUpdatePhoneSuccessBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton backPerson, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.backPerson = backPerson;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here. Attaching is done by the addView below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_phone_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingId;
    // If back_person exists but tv_phone does not, the message is "Missing required view with ID:
    // tvPhone".
    missingId: {
      RKAnimationButton backPerson = rootView.findViewById(R.id.back_person);
      if (backPerson == null) {
        missingId = "backPerson";
        break missingId;
      }
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        missingId = "tvPhone";
        break missingId;
      }
      // The cast requires the layout's root to be an AutoLinearLayout, or ClassCastException is
      // thrown.
      return new ActivityUpdatePhoneSuccessBinding((AutoLinearLayout) rootView, backPerson, tvPhone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
