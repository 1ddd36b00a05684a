/*
 * Binds an RKAnimationLinearLayout, a list and a top divider view from the
 * item_platform_accept_history layout to typed final fields. inflate builds the tree and calls
 * bind, which looks up the three views in order and constructs the binding only when all are
 * found. Otherwise it throws with the name of the first field it could not find.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemPlatformAcceptHistoryBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final View itemTopLine;

  private ItemPlatformAcceptHistoryBinding(@NonNull AutoLinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ItemPlatformAcceptHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatformAcceptHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_platform_accept_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatformAcceptHistoryBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing
    String missingId;
    // Setting missingId before each lookup means a break reports the field that failed; for
    // example, a missing item_list yields "Missing required view with ID: itemList".
    missingId: {
      missingId = "itemLayout";
      RKAnimationLinearLayout itemLayout = (RKAnimationLinearLayout) rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      missingId = "itemList";
      AutoRecyclerView itemList = (AutoRecyclerView) rootView.findViewById(R.id.item_list);
      if (itemList == null) {
        break missingId;
      }

      missingId = "itemTopLine";
      // Kept as a plain View with no cast, so any view type carrying item_top_line passes; only
      // its absence fails.
      View itemTopLine = rootView.findViewById(R.id.item_top_line);
      if (itemTopLine == null) {
        break missingId;
      }

      // All three views are non-null here; the root must be an AutoLinearLayout or the cast
      // throws.
      return new ItemPlatformAcceptHistoryBinding((AutoLinearLayout) rootView, itemLayout, itemList,
          itemTopLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
