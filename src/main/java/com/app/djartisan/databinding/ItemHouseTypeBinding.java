/*
 * Binds the item_house_type layout under an AutoLinearLayout root and exposes an inner linear
 * layout, an animated image, a name text, a selection image and a plain view held in viewMantle.
 * Both inflate overloads inflate the resource and delegate to bind, which looks up the five
 * children in order and either constructs the binding or throws for the first missing one.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemHouseTypeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout layout;

  @NonNull
  public final RKAnimationImageView typeImg;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final ImageView typeSelect;

  @NonNull
  public final View viewMantle;

  /**
   * Private, and in this class only bind calls it, after checking that every argument is non-null.
   */
  private ItemHouseTypeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout layout, @NonNull RKAnimationImageView typeImg,
      @NonNull TextView typeName, @NonNull ImageView typeSelect, @NonNull View viewMantle) {
    this.rootView = rootView;
    this.layout = layout;
    this.typeImg = typeImg;
    this.typeName = typeName;
    this.typeSelect = typeSelect;
    this.viewMantle = viewMantle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be an AutoLinearLayout, because bind casts it when building the
    // binding.
    View root = inflater.inflate(R.layout.item_house_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseTypeBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      AutoLinearLayout layout = (AutoLinearLayout) rootView.findViewById(R.id.layout);
      if (layout == null) {
        missingId = "layout";
        break missingId;
      }

      RKAnimationImageView typeImg = (RKAnimationImageView) rootView.findViewById(R.id.type_img);
      if (typeImg == null) {
        missingId = "typeImg";
        break missingId;
      }

      TextView typeName = (TextView) rootView.findViewById(R.id.type_name);
      if (typeName == null) {
        missingId = "typeName";
        break missingId;
      }

      ImageView typeSelect = (ImageView) rootView.findViewById(R.id.type_select);
      if (typeSelect == null) {
        missingId = "typeSelect";
        break missingId;
      }

      // No cast is applied because the field is typed as View, so any widget class with this id
      // satisfies the lookup; only its absence fails.
      View viewMantle = rootView.findViewById(R.id.view_mantle);
      if (viewMantle == null) {
        missingId = "viewMantle";
        break missingId;
      }

      return new ItemHouseTypeBinding((AutoLinearLayout) rootView, layout, typeImg, typeName,
          typeSelect, viewMantle);
    }
    // Thrown as a NullPointerException carrying the Java field name, for instance "Missing
    // required view with ID: typeSelect" when type_select is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
