/*
 * Binds the item_rectify_matters_detail layout, the largest layout here, to twelve child fields
 * plus its root. The fields are two nested linear layouts, an image recycler list, several text
 * views, an animated image view and four views typed only as View. Callers inflate the layout or
 * hand an existing root to bind. bind then checks every required ID in a fixed order and stops at
 * the first one it cannot find. The resulting holder is immutable, so refreshing the tree means
 * binding again to get a new instance.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemRectifyMattersDetailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Typed as AutoLinearLayout, so the view with ID bottom_layout must be that class or a subclass,
   * or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final AutoLinearLayout bottomRightLayout;

  @NonNull
  public final AutoRecyclerView imgList;

  /**
   * Declared as plain View, so any widget class at item_bottom_line is accepted.
   */
  @NonNull
  public final View itemBottomLine;

  @NonNull
  public final TextView itemContent;

  /**
   * The same plain View typing applies to this field and to the other two fields declared as View
   * below it.
   */
  @NonNull
  public final View itemDashLine;

  @NonNull
  public final TextView itemMark;

  /**
   * Uses the library's RKAnimationImageView type, so a plain ImageView at item_point would fail
   * the lookup with ClassCastException.
   */
  @NonNull
  public final RKAnimationImageView itemPoint;

  @NonNull
  public final View itemSeatLine;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final View itemTopLine;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees that every
   * argument was found in the tree.
   */
  private ItemRectifyMattersDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull AutoLinearLayout bottomRightLayout,
      @NonNull AutoRecyclerView imgList, @NonNull View itemBottomLine,
      @NonNull TextView itemContent, @NonNull View itemDashLine, @NonNull TextView itemMark,
      @NonNull RKAnimationImageView itemPoint, @NonNull View itemSeatLine,
      @NonNull TextView itemState, @NonNull TextView itemTime, @NonNull View itemTopLine) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomRightLayout = bottomRightLayout;
    this.imgList = imgList;
    this.itemBottomLine = itemBottomLine;
    this.itemContent = itemContent;
    this.itemDashLine = itemDashLine;
    this.itemMark = itemMark;
    this.itemPoint = itemPoint;
    this.itemSeatLine = itemSeatLine;
    this.itemState = itemState;
    this.itemTime = itemTime;
    this.itemTopLine = itemTopLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRectifyMattersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached instance; the caller decides when to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRectifyMattersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done afterwards by addView, so the
    // root handed to bind is always the inflated layout.
    View root = inflater.inflate(R.layout.item_rectify_matters_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRectifyMattersDetailBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Twelve lookups share this labeled block, and each one overwrites missingId just before it
    // runs. The first null therefore breaks out with that field's name, and the later lookups are
    // skipped. For example, if item_point alone is missing, the seven lookups before it succeed,
    // the message ends with "itemPoint", and item_seat_line through item_top_line are never
    // searched.
    missingId: {
      missingId = "bottomLayout";
      AutoLinearLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      missingId = "bottomRightLayout";
      AutoLinearLayout bottomRightLayout = rootView.findViewById(R.id.bottom_right_layout);
      if (bottomRightLayout == null) {
        break missingId;
      }

      missingId = "imgList";
      AutoRecyclerView imgList = rootView.findViewById(R.id.img_list);
      if (imgList == null) {
        break missingId;
      }

      missingId = "itemBottomLine";
      // Because this variable is typed as View, this lookup can fail only by returning null, never
      // by a cast mismatch.
      View itemBottomLine = rootView.findViewById(R.id.item_bottom_line);
      if (itemBottomLine == null) {
        break missingId;
      }

      missingId = "itemContent";
      TextView itemContent = rootView.findViewById(R.id.item_content);
      if (itemContent == null) {
        break missingId;
      }

      missingId = "itemDashLine";
      View itemDashLine = rootView.findViewById(R.id.item_dash_line);
      if (itemDashLine == null) {
        break missingId;
      }

      missingId = "itemMark";
      TextView itemMark = rootView.findViewById(R.id.item_mark);
      if (itemMark == null) {
        break missingId;
      }

      missingId = "itemPoint";
      RKAnimationImageView itemPoint = rootView.findViewById(R.id.item_point);
      if (itemPoint == null) {
        break missingId;
      }

      missingId = "itemSeatLine";
      View itemSeatLine = rootView.findViewById(R.id.item_seat_line);
      if (itemSeatLine == null) {
        break missingId;
      }

      missingId = "itemState";
      TextView itemState = rootView.findViewById(R.id.item_state);
      if (itemState == null) {
        break missingId;
      }

      missingId = "itemTime";
      TextView itemTime = rootView.findViewById(R.id.item_time);
      if (itemTime == null) {
        break missingId;
      }

      missingId = "itemTopLine";
      View itemTopLine = rootView.findViewById(R.id.item_top_line);
      if (itemTopLine == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly, since several
      // arguments share the types View or TextView and the compiler would not catch a swap between
      // them.
      return new ItemRectifyMattersDetailBinding((AutoLinearLayout) rootView, bottomLayout,
          bottomRightLayout, imgList, itemBottomLine, itemContent, itemDashLine, itemMark,
          itemPoint, itemSeatLine, itemState, itemTime, itemTopLine);
    }
    // Reached only through a break, so missingId here always holds the name of the first lookup
    // that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
