/*
 * Binds the item_not_take_date layout: an RKAnimationLinearLayout, an RKAnimationImageView point
 * and a text view, under an AutoLinearLayout root. inflate builds the tree and hands its root to
 * bind. bind looks up the three children once, in field order, and throws a NullPointerException
 * naming the first one missing, so every field holds a view once an instance exists.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemNotTakeDateBinding implements ViewBinding {

  @NonNull private final AutoLinearLayout rootView;

  @NonNull public final RKAnimationLinearLayout itemLayout;

  @NonNull public final RKAnimationImageView itemPoint;

  @NonNull public final TextView itemText;

  /**
   * Called only from bind, after all three lookups have returned views.
   */
  private ItemNotTakeDateBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull RKAnimationImageView itemPoint,
      @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemPoint = itemPoint;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotTakeDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotTakeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind receives the layout's own root, not the parent; a
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_not_take_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotTakeDateBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view looked up last
    String missingId;
    // The first null among item_layout, item_point and item_text breaks to the throw. For example,
    // if only item_point is missing, the message ends in itemPoint.
    missingId: {
      missingId = "itemLayout";
      RKAnimationLinearLayout itemLayout = (RKAnimationLinearLayout) rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      missingId = "itemPoint";
      RKAnimationImageView itemPoint = (RKAnimationImageView) rootView.findViewById(R.id.item_point);
      if (itemPoint == null) {
        break missingId;
      }

      missingId = "itemText";
      TextView itemText = (TextView) rootView.findViewById(R.id.item_text);
      if (itemText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ItemNotTakeDateBinding((AutoLinearLayout) rootView, itemLayout, itemPoint, itemText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
