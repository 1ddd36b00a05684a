/*
 * Binds the item_house_space_add layout, whose root is itself an RKAnimationRelativeLayout, and
 * exposes an icon, an inner animated layout and a text label. The inflate overloads inflate the
 * resource and delegate to bind, which resolves the three children in order and stops at the first
 * absent one. getRoot returns that same relative layout typed as its concrete class, so callers
 * need no cast.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemHouseSpaceAddBinding implements ViewBinding {
  @NonNull
  private final RKAnimationRelativeLayout rootView;

  @NonNull
  public final ImageView iconHouseSpaceAdd;

  @NonNull
  public final RKAnimationRelativeLayout rootHouseSpaceAdd;

  @NonNull
  public final TextView tvSpaceAdd;

  private ItemHouseSpaceAddBinding(@NonNull RKAnimationRelativeLayout rootView,
      @NonNull ImageView iconHouseSpaceAdd,
      @NonNull RKAnimationRelativeLayout rootHouseSpaceAdd, @NonNull TextView tvSpaceAdd) {
    this.rootView = rootView;
    this.iconHouseSpaceAdd = iconHouseSpaceAdd;
    this.rootHouseSpaceAdd = rootHouseSpaceAdd;
    this.tvSpaceAdd = tvSpaceAdd;
  }

  @Override
  @NonNull
  public RKAnimationRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseSpaceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseSpaceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_house_space_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseSpaceAddBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView iconHouseSpaceAdd = (ImageView) rootView.findViewById(R.id.icon_house_space_add);
      if (iconHouseSpaceAdd == null) {
        missingId = "iconHouseSpaceAdd";
        break missingId;
      }

      // View.findViewById also tests the view it is called on, so if the root carries
      // root_house_space_add, this field and rootView are the same object.
      RKAnimationRelativeLayout rootHouseSpaceAdd =
          (RKAnimationRelativeLayout) rootView.findViewById(R.id.root_house_space_add);
      if (rootHouseSpaceAdd == null) {
        missingId = "rootHouseSpaceAdd";
        break missingId;
      }

      TextView tvSpaceAdd = (TextView) rootView.findViewById(R.id.tv_space_add);
      if (tvSpaceAdd == null) {
        missingId = "tvSpaceAdd";
        break missingId;
      }

      return new ItemHouseSpaceAddBinding((RKAnimationRelativeLayout) rootView, iconHouseSpaceAdd,
          rootHouseSpaceAdd, tvSpaceAdd);
    }
    // Reached only after a break, and missingId is assigned before every break. The message
    // therefore names the field, for example "Missing required view with ID: tvSpaceAdd" when only
    // the label is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
