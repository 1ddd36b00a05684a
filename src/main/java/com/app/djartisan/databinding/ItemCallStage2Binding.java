/*
 * Finds the icon, name text and inner layout of the item_call_stage2 layout once by id and keeps
 * them in final fields. The inflate overloads build the tree and call bind, which throws as soon
 * as one of the three views is absent, so a returned binding always has all three.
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

public final class ItemCallStage2Binding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RKAnimationLinearLayout layout;

  private ItemCallStage2Binding(@NonNull AutoLinearLayout rootView, @NonNull ImageView itemIcon,
      @NonNull TextView itemName, @NonNull RKAnimationLinearLayout layout) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.layout = layout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallStage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallStage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_stage2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallStage2Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.item_icon;
      // findViewById matches rootView itself and any descendant. The result is cast to ImageView,
      // so a different view class under item_icon throws ClassCastException.
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        missingId = "itemIcon";
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        missingId = "itemName";
        break missingId;
      }

      id = R.id.layout;
      RKAnimationLinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        missingId = "layout";
        break missingId;
      }

      // All three were found; the cast requires the layout's top view to be an AutoLinearLayout.
      return new ItemCallStage2Binding((AutoLinearLayout) rootView, itemIcon, itemName, layout);
    }
    // Reached only through a break. missingId holds the field name, not the resource id, e.g.
    // "itemName" rather than item_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
