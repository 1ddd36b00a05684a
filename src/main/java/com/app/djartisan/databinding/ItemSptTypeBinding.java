/*
 * Maps the item_spt_type layout onto four typed fields: an AutoLinearLayout, a plain View, a
 * TextView and an ImageView. inflate builds the tree, optionally adds it to a parent, and calls
 * bind; bind returns a binding wrapping the root or throws naming the first child it cannot find.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemSptTypeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout itemLayout;

  /**
   * Typed only as View, so any widget class under item_line is accepted.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemSwitch;

  private ItemSptTypeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout itemLayout, @NonNull View itemLine, @NonNull TextView itemName,
      @NonNull ImageView itemSwitch) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemLine = itemLine;
    this.itemName = itemName;
    this.itemSwitch = itemSwitch;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with parent null, so the root's layout params come from no parent and nothing is
   * attached.
   */
  @NonNull
  public static ItemSptTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSptTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spt_type, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSptTypeBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    String missingId;
    // Each miss breaks here with missingId set to the Java field name, not the resource name; e.g.
    // an absent item_switch is reported as itemSwitch.
    missingId: {
      AutoLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        missingId = "itemLayout";
        break missingId;
      }
      View itemLine = rootView.findViewById(R.id.item_line);
      if (itemLine == null) {
        missingId = "itemLine";
        break missingId;
      }
      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        missingId = "itemName";
        break missingId;
      }
      ImageView itemSwitch = rootView.findViewById(R.id.item_switch);
      if (itemSwitch == null) {
        missingId = "itemSwitch";
        break missingId;
      }
      // Requires the root to be an AutoLinearLayout.
      return new ItemSptTypeBinding((AutoLinearLayout) rootView, itemLayout, itemLine, itemName,
          itemSwitch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
