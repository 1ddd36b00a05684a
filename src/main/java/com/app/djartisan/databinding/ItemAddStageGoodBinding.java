/*
 * Binds the item_add_stage_good layout, which has the same icon, layout, line and name views as
 * the stage item plus a spec text. inflate creates the tree and hands it to bind. bind checks five
 * IDs in order and builds the holder only after all of them are found, so every public field is
 * non-null once a binding exists.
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

public final class ItemAddStageGoodBinding implements ViewBinding {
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

  @NonNull
  public final TextView itemSpec;

  /**
   * Private, so the only way to get an instance is through bind, after all five lookups have
   * succeeded.
   */
  private ItemAddStageGoodBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView itemIcon,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull View itemLine,
      @NonNull TextView itemName, @NonNull TextView itemSpec) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemLayout = itemLayout;
    this.itemLine = itemLine;
    this.itemName = itemName;
    this.itemSpec = itemSpec;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddStageGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddStageGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_stage_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddStageGoodBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if that view is missing.
    String missingId;
    // The labeled block lets any failed lookup skip the constructor and land on the throw, with
    // missingId still naming that view.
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
      View itemLine = rootView.findViewById(R.id.item_line);
      if (itemLine == null) {
        break missingId;
      }

      missingId = "itemName";
      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        break missingId;
      }

      missingId = "itemSpec";
      // item_spec is the last lookup. If only it is missing, the other four are found first and
      // the message ends in itemSpec.
      TextView itemSpec = rootView.findViewById(R.id.item_spec);
      if (itemSpec == null) {
        break missingId;
      }

      // The root is cast, not looked up by ID, so a layout whose top element is not an
      // AutoLinearLayout fails here with ClassCastException instead of the missing-view exception.
      return new ItemAddStageGoodBinding((AutoLinearLayout) rootView, itemIcon, itemLayout, itemLine,
          itemName, itemSpec);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
