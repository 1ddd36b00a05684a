/*
 * Binds the item_not_take_date_scroll layout under an AutoLinearLayout root. Its seven children
 * are date and week text views, an RKAnimationLinearLayout, an RKAnimationImageView point, and
 * three plain views named as left and right lines and a right margin. inflate builds the tree and
 * passes its root to bind. bind looks up each child once, in field order, and throws a
 * NullPointerException naming the first one missing, so every field is set whenever an instance
 * exists.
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

public final class ItemNotTakeDateScrollBinding implements ViewBinding {

  @NonNull private final AutoLinearLayout rootView;

  @NonNull public final TextView itemDate;

  @NonNull public final RKAnimationLinearLayout itemLayout;

  @NonNull public final RKAnimationImageView itemPoint;

  @NonNull public final TextView itemWeek;

  /**
   * Typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull public final View leftLine;

  @NonNull public final View rightLine;

  @NonNull public final View rightMargin;

  /**
   * Private; bind calls it only after all seven lookups have returned views.
   */
  private ItemNotTakeDateScrollBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView itemDate,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull RKAnimationImageView itemPoint,
      @NonNull TextView itemWeek, @NonNull View leftLine, @NonNull View rightLine, @NonNull View rightMargin) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.itemLayout = itemLayout;
    this.itemPoint = itemPoint;
    this.itemWeek = itemWeek;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.rightMargin = rightMargin;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotTakeDateScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotTakeDateScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so that bind gets the layout's own root; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_not_take_date_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotTakeDateScrollBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view looked up last
    String missingId;
    // Lookups run item_date, item_layout, item_point, item_week, left_line, right_line,
    // right_margin, and the first null breaks to the throw. For example, if right_line and
    // right_margin are both missing, the message ends in rightLine.
    missingId: {
      missingId = "itemDate";
      TextView itemDate = (TextView) rootView.findViewById(R.id.item_date);
      if (itemDate == null) {
        break missingId;
      }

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

      missingId = "itemWeek";
      TextView itemWeek = (TextView) rootView.findViewById(R.id.item_week);
      if (itemWeek == null) {
        break missingId;
      }

      missingId = "leftLine";
      // No cast here, so the only requirement on left_line is that some view carries the id.
      View leftLine = rootView.findViewById(R.id.left_line);
      if (leftLine == null) {
        break missingId;
      }

      missingId = "rightLine";
      View rightLine = rootView.findViewById(R.id.right_line);
      if (rightLine == null) {
        break missingId;
      }

      missingId = "rightMargin";
      View rightMargin = rootView.findViewById(R.id.right_margin);
      if (rightMargin == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ItemNotTakeDateScrollBinding((AutoLinearLayout) rootView, itemDate, itemLayout,
          itemPoint, itemWeek, leftLine, rightLine, rightMargin);
    }
    // missingId is always the name of the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
