/*
 * Binds the item_rectify_matters_history layout to three children: an animated linear layout, a
 * recycler list and a plain view. Whether a caller starts with inflate or with an existing root,
 * control reaches bind. bind looks up item_layout, item_list and item_top_line in that order. It
 * returns a holder only when all three are found and otherwise throws naming the first missing
 * one.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemRectifyMattersHistoryBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final AutoRecyclerView itemList;

  /**
   * Plain View typing means any widget class at item_top_line is accepted.
   */
  @NonNull
  public final View itemTopLine;

  private ItemRectifyMattersHistoryBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull AutoRecyclerView itemList,
      @NonNull View itemTopLine) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemList = itemList;
    this.itemTopLine = itemTopLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    // Returns the AutoLinearLayout root, so callers can use it directly as that layout type
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ItemRectifyMattersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is not placed in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRectifyMattersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment happens separately through addView, so
    // the root passed to bind is the inflated layout.
    View root = inflater.inflate(R.layout.item_rectify_matters_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRectifyMattersHistoryBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Each assignment to missingId precedes its lookup, so the thrown message names exactly the
    // view that was not found. For example, if item_list is missing, the message ends in
    // "itemList" and item_top_line is never searched.
    missingId: {
      missingId = "itemLayout";
      RKAnimationLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      missingId = "itemList";
      AutoRecyclerView itemList = rootView.findViewById(R.id.item_list);
      if (itemList == null) {
        break missingId;
      }

      missingId = "itemTopLine";
      View itemTopLine = rootView.findViewById(R.id.item_top_line);
      if (itemTopLine == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, or this cast throws ClassCastException.
      return new ItemRectifyMattersHistoryBinding((AutoLinearLayout) rootView, itemLayout, itemList,
          itemTopLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
