/*
 * Gives typed access to the four child views of the item_user_function_view layout, whose root is
 * an RKAnimationRelativeLayout. Both inflate overloads inflate that layout and delegate to bind.
 * bind checks each child in turn and either builds the immutable binding or throws on the first
 * missing ID.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemUserFunctionViewBinding implements ViewBinding {
  @NonNull
  private final RKAnimationRelativeLayout rootView;

  @NonNull
  public final RKAnimationButton butAngleMark;

  @NonNull
  public final ImageView imgFunctionIcon;

  @NonNull
  public final AutoLinearLayout rootAll;

  @NonNull
  public final TextView tvFunctionName;

  /**
   * Private, so every instance comes from bind with all four children already checked for null.
   */
  private ItemUserFunctionViewBinding(@NonNull RKAnimationRelativeLayout rootView,
      @NonNull RKAnimationButton butAngleMark, @NonNull ImageView imgFunctionIcon,
      @NonNull AutoLinearLayout rootAll, @NonNull TextView tvFunctionName) {
    this.rootView = rootView;
    this.butAngleMark = butAngleMark;
    this.imgFunctionIcon = imgFunctionIcon;
    this.rootAll = rootAll;
    this.tvFunctionName = tvFunctionName;
  }

  @Override
  @NonNull
  public RKAnimationRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFunctionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFunctionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_function_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFunctionViewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The resource ID uses the mixed-case name but_angleMark, while any error message reports
      // the field name butAngleMark.
      RKAnimationButton butAngleMark = rootView.findViewById(R.id.but_angleMark);
      if (butAngleMark == null) {
        missingId = "butAngleMark";
        break missingId;
      }

      ImageView imgFunctionIcon = rootView.findViewById(R.id.img_function_icon);
      if (imgFunctionIcon == null) {
        missingId = "imgFunctionIcon";
        break missingId;
      }

      AutoLinearLayout rootAll = rootView.findViewById(R.id.root_all);
      if (rootAll == null) {
        missingId = "rootAll";
        break missingId;
      }

      TextView tvFunctionName = rootView.findViewById(R.id.tv_function_name);
      if (tvFunctionName == null) {
        missingId = "tvFunctionName";
        break missingId;
      }

      // Runs only after all four lookups succeed. The cast throws a ClassCastException if the
      // layout's root is not an RKAnimationRelativeLayout.
      return new ItemUserFunctionViewBinding((RKAnimationRelativeLayout) rootView, butAngleMark,
          imgFunctionIcon, rootAll, tvFunctionName);
    }
    // Only the first absent view in lookup order is named, for example rootAll when
    // img_function_icon exists but root_all does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
