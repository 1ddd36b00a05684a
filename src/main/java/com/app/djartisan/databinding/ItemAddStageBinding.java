/*
 * Binds the item_add_stage layout and exposes an icon, an animated linear layout, a line view and
 * a name text as final fields next to the root. Both inflate overloads end in bind. bind resolves
 * the four IDs in a fixed order and either returns a complete binding or throws, naming the first
 * view that is absent.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemAddStageBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemName;

  private ItemAddStageBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView itemIcon,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull View itemLine,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemLayout = itemLayout;
    this.itemLine = itemLine;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddStageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its own layout
    // attributes take effect only once a container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false reads the root's layout attributes against the parent's params
    // type without adding the root; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.item_add_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddStageBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "itemIcon";
      ImageView itemIcon = rootView.findViewById(R.id.item_icon);
      if (itemIcon == null) {
        break missingId;
      }

      missingId = "itemLayout";
      RKAnimationLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      missingId = "itemLine";
      // itemLine is looked up as a plain View, so any widget type that carries item_line passes
      // this check.
      View itemLine = rootView.findViewById(R.id.item_line);
      if (itemLine == null) {
        break missingId;
      }

      missingId = "itemName";
      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        break missingId;
      }

      return new ItemAddStageBinding((AutoLinearLayout) rootView, itemIcon, itemLayout, itemLine,
          itemName);
    }
    // Reached only through a break. For example, if item_icon and item_name are both absent, the
    // message ends in itemIcon, because the first failed lookup leaves the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
