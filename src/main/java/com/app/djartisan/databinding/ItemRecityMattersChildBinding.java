/*
 * Maps the item_recity_matters_child layout onto four typed fields: a custom animated linear
 * layout, two text views and an image view. Inflation and binding form one path: the inflate
 * overloads create the tree, and bind looks up item_layout, item_name, item_right and item_state
 * in that order. An immutable instance is returned only when all four are present; otherwise the
 * first missing name is reported in a NullPointerException.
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

public final class ItemRecityMattersChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemRight;

  @NonNull
  public final TextView itemState;

  private ItemRecityMattersChildBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull TextView itemName,
      @NonNull ImageView itemRight, @NonNull TextView itemState) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemRight = itemRight;
    this.itemState = itemState;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    // The covariant AutoLinearLayout return type satisfies the ViewBinding contract and spares
    // callers a cast.
    return rootView;
  }

  @NonNull
  public static ItemRecityMattersChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecityMattersChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater returns the layout root
    // itself. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recity_matters_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecityMattersChildBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // findViewById infers its result type from the variable. If item_layout exists but is some
      // other class, the assignment throws ClassCastException instead of taking the null branch.
      missingId = "itemLayout";
      RKAnimationLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      missingId = "itemName";
      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        break missingId;
      }

      missingId = "itemRight";
      ImageView itemRight = rootView.findViewById(R.id.item_right);
      if (itemRight == null) {
        break missingId;
      }

      missingId = "itemState";
      TextView itemState = rootView.findViewById(R.id.item_state);
      if (itemState == null) {
        break missingId;
      }

      // The root must itself be an AutoLinearLayout for this cast to succeed.
      return new ItemRecityMattersChildBinding((AutoLinearLayout) rootView, itemLayout, itemName,
          itemRight, itemState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
