/*
 * Binds the twelve child views of the item_work_accept_detail layout to typed final fields under
 * an AutoLinearLayout root. Callers either inflate the layout through one of the inflate overloads
 * or pass an inflated root to bind; both paths end in bind. bind searches the root's hierarchy for
 * each ID in a fixed order and hands the results to the private constructor. If any view is
 * absent, no binding is returned and a NullPointerException names the first absent view.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

/**
 * Several fields are typed only as View, so the layout may place any view class at those IDs; the
 * narrower fields must match the layout's classes exactly.
 */
public final class ItemWorkAcceptDetailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final AutoLinearLayout bottomRightLayout;

  /**
   * Only the reference is kept; nothing in this class sets an adapter or layout manager on this
   * list.
   */
  @NonNull
  public final AutoRecyclerView imgList;

  @NonNull
  public final View itemBottomLine;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final View itemDashLine;

  @NonNull
  public final TextView itemMark;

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
   * Private, so instances exist only after bind has confirmed all twelve children are present.
   */
  private ItemWorkAcceptDetailBinding(@NonNull AutoLinearLayout rootView,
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
  public static ItemWorkAcceptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkAcceptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout params for that parent while
    // keeping control of attaching in this method.
    View root = inflater.inflate(R.layout.item_work_accept_detail, parent, false);
    // A null parent combined with attachToParent true makes the addView call fail, so callers pair
    // true only with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkAcceptDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // Order matters for error reporting: the labeled block breaks at the first null lookup. If
    // bottom_layout exists but bottom_right_layout does not, the message names bottomRightLayout
    // even when later IDs are absent too.
    missingId: {
      AutoLinearLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        missingId = "bottomLayout";
        break missingId;
      }

      AutoLinearLayout bottomRightLayout = rootView.findViewById(R.id.bottom_right_layout);
      if (bottomRightLayout == null) {
        missingId = "bottomRightLayout";
        break missingId;
      }

      AutoRecyclerView imgList = rootView.findViewById(R.id.img_list);
      if (imgList == null) {
        missingId = "imgList";
        break missingId;
      }

      // Bound as a plain View, like itemDashLine, itemSeatLine and itemTopLine, so the lookup
      // accepts any class there.
      View itemBottomLine = rootView.findViewById(R.id.item_bottom_line);
      if (itemBottomLine == null) {
        missingId = "itemBottomLine";
        break missingId;
      }

      TextView itemContent = rootView.findViewById(R.id.item_content);
      if (itemContent == null) {
        missingId = "itemContent";
        break missingId;
      }

      View itemDashLine = rootView.findViewById(R.id.item_dash_line);
      if (itemDashLine == null) {
        missingId = "itemDashLine";
        break missingId;
      }

      TextView itemMark = rootView.findViewById(R.id.item_mark);
      if (itemMark == null) {
        missingId = "itemMark";
        break missingId;
      }

      RKAnimationImageView itemPoint = rootView.findViewById(R.id.item_point);
      if (itemPoint == null) {
        missingId = "itemPoint";
        break missingId;
      }

      View itemSeatLine = rootView.findViewById(R.id.item_seat_line);
      if (itemSeatLine == null) {
        missingId = "itemSeatLine";
        break missingId;
      }

      TextView itemState = rootView.findViewById(R.id.item_state);
      if (itemState == null) {
        missingId = "itemState";
        break missingId;
      }

      // In this layout item_time is a TextView; each binding types its fields from its own layout,
      // so the same ID can have different types in different bindings.
      TextView itemTime = rootView.findViewById(R.id.item_time);
      if (itemTime == null) {
        missingId = "itemTime";
        break missingId;
      }

      View itemTopLine = rootView.findViewById(R.id.item_top_line);
      if (itemTopLine == null) {
        missingId = "itemTopLine";
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws a ClassCastException if the
      // layout's root element is not an AutoLinearLayout.
      return new ItemWorkAcceptDetailBinding((AutoLinearLayout) rootView, bottomLayout,
          bottomRightLayout, imgList, itemBottomLine, itemContent, itemDashLine, itemMark,
          itemPoint, itemSeatLine, itemState, itemTime, itemTopLine);
    }
    // missingId is always set here because the only way out of the block without returning is a
    // break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
