/*
 * Binds the item_call_am_stage2 layout to a holder exposing the texts itemDesc, itemName and
 * itemSee, the ImageView itemIcon and the RKAnimationLinearLayout layout2. The holder is built
 * only through bind, reached directly with an existing view or through inflate. bind checks five
 * lookups in declared order before calling the constructor. Any lookup that returns null aborts
 * with a NullPointerException naming that field, so no holder with a missing view can exist.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCallAmStage2Binding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemSee;

  @NonNull
  public final RKAnimationLinearLayout layout2;

  private ItemCallAmStage2Binding(@NonNull AutoLinearLayout rootView, @NonNull TextView itemDesc,
      @NonNull ImageView itemIcon, @NonNull TextView itemName, @NonNull TextView itemSee,
      @NonNull RKAnimationLinearLayout layout2) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.itemSee = itemSee;
    this.layout2 = layout2;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallAmStage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallAmStage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even when not attaching, lets the inflater create layout parameters of
    // the parent's type from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.item_call_am_stage2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallAmStage2Binding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.item_desc;
      TextView itemDesc = rootView.findViewById(id);
      if (itemDesc == null) {
        missingId = "itemDesc";
        break missingId;
      }

      // R.id.item_icon is also looked up for the stage1 and stage3 layouts; the search is limited
      // to this rootView, so a matching id elsewhere on screen is never picked up.
      id = R.id.item_icon;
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

      id = R.id.item_see;
      TextView itemSee = rootView.findViewById(id);
      if (itemSee == null) {
        missingId = "itemSee";
        break missingId;
      }

      id = R.id.layout2;
      RKAnimationLinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        missingId = "layout2";
        break missingId;
      }

      // If the root element of item_call_am_stage2 is not an AutoLinearLayout, this cast throws
      // ClassCastException rather than the NullPointerException used for missing children.
      return new ItemCallAmStage2Binding((AutoLinearLayout) rootView, itemDesc, itemIcon, itemName,
          itemSee, layout2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
