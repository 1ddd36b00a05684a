/*
 * Binds the item_house_inspection_add_space layout, whose single required child is an animated
 * button held in butSpaceName. The inflate overloads inflate the resource and pass the result to
 * bind, which looks the button up once and returns a binding around the root.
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

public final class ItemAlraLorAddSpaceBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butSpaceName;

  private ItemAlraLorAddSpaceBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butSpaceName) {
    this.rootView = rootView;
    this.butSpaceName = butSpaceName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlraLorAddSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and without layout params generated by
    // a container, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlraLorAddSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_house_inspection_add_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlraLorAddSpaceBinding bind(@NonNull View rootView) {
    // With only one view to resolve, bind checks it directly instead of using a labeled block. A
    // missing but_space_name ends in a NullPointerException naming butSpaceName.
    RKAnimationButton butSpaceName =
        (RKAnimationButton) rootView.findViewById(R.id.but_space_name);
    if (butSpaceName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("butSpaceName"));
    }
    return new ItemAlraLorAddSpaceBinding((AutoLinearLayout) rootView, butSpaceName);
  }
}
