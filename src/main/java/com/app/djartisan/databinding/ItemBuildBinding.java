/*
 * Binds a small list row layout, checking that its two children exist and holding them alongside
 * the root. Both inflate overloads defer to bind, which does the lookups in order and throws
 * NullPointerException naming the first ID not found.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import android.widget.TextView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds item_build, one named row of the accept and disclose lists.
 */
public final class ItemBuildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Found by ID inside the root. findViewById also matches the root itself, so if the root carries
   * item_layout, this field and getRoot refer to the same view.
   */
  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  private ItemBuildBinding(@NonNull AutoLinearLayout rootView, @NonNull AutoLinearLayout itemLayout, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for LayoutParams. Attaching is done afterwards by hand, and
   * requires a non-null parent.
   */
  @NonNull
  public static ItemBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_build, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks item_layout before item_name. If both are missing, the message names itemLayout.
   */
  @NonNull
  public static ItemBuildBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      AutoLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        missingId = "itemLayout";
        break missingId;
      }

      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        missingId = "itemName";
        break missingId;
      }

      // The root must be an AutoLinearLayout, or the cast throws ClassCastException after both
      // children were found.
      return new ItemBuildBinding((AutoLinearLayout) rootView, itemLayout, itemName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
