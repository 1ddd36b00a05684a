/*
 * Holds the root of the item_accept_num layout and nine child views as typed final fields: four
 * AutoLinearLayouts, an AutoRecyclerView, an ImageView and three TextViews. The inflate overloads
 * build the tree from that layout and pass it to bind. bind resolves every child by ID in
 * alphabetical field order and constructs the object only when all are found. A missing child
 * stops the build with a NullPointerException that names it.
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
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemAcceptNumBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final AutoRecyclerView childList;

  @NonNull
  public final AutoLinearLayout hideLayout;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final AutoLinearLayout topLayout;

  @NonNull
  public final AutoLinearLayout totalMoneyLayout;

  private ItemAcceptNumBinding(@NonNull AutoLinearLayout rootView,
                               @NonNull AutoLinearLayout bottomLayout,
                               @NonNull AutoRecyclerView childList,
                               @NonNull AutoLinearLayout hideLayout, @NonNull ImageView iconRight,
                               @NonNull TextView itemState, @NonNull TextView itemTime,
                               @NonNull TextView itemTitle, @NonNull AutoLinearLayout topLayout,
                               @NonNull AutoLinearLayout totalMoneyLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.childList = childList;
    this.hideLayout = hideLayout;
    this.iconRight = iconRight;
    this.itemState = itemState;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.topLayout = topLayout;
    this.totalMoneyLayout = totalMoneyLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to AutoLinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemAcceptNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the new root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it shape the layout params without adding
    // the view. Adding is done explicitly below, and only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_accept_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptNumBinding bind(@NonNull View rootView) {
    // Remembers the field name of the first missing view for the error message.
    String idName;
    // Each check records its field name first, so a break reports the earliest missing view. For
    // example, if itemState and topLayout are both absent, the block stops at itemState, the
    // message ends with "itemState", and topLayout is never searched.
    missingId: {
      idName = "bottomLayout";
      AutoLinearLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      idName = "childList";
      AutoRecyclerView childList = rootView.findViewById(R.id.child_list);
      if (childList == null) {
        break missingId;
      }

      idName = "hideLayout";
      AutoLinearLayout hideLayout = rootView.findViewById(R.id.hide_layout);
      if (hideLayout == null) {
        break missingId;
      }

      idName = "iconRight";
      // findViewById returns the type of the local variable, so a view with this ID of an
      // unrelated type throws ClassCastException here rather than breaking out.
      ImageView iconRight = rootView.findViewById(R.id.icon_right);
      if (iconRight == null) {
        break missingId;
      }

      idName = "itemState";
      TextView itemState = rootView.findViewById(R.id.item_state);
      if (itemState == null) {
        break missingId;
      }

      idName = "itemTime";
      TextView itemTime = rootView.findViewById(R.id.item_time);
      if (itemTime == null) {
        break missingId;
      }

      idName = "itemTitle";
      TextView itemTitle = rootView.findViewById(R.id.item_title);
      if (itemTitle == null) {
        break missingId;
      }

      idName = "topLayout";
      AutoLinearLayout topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      idName = "totalMoneyLayout";
      AutoLinearLayout totalMoneyLayout = rootView.findViewById(R.id.total_money_layout);
      if (totalMoneyLayout == null) {
        break missingId;
      }

      // All nine locals are non-null at this point, because any null broke out above. The root
      // cast throws ClassCastException if the layout's top view is not an AutoLinearLayout.
      return new ItemAcceptNumBinding((AutoLinearLayout) rootView, bottomLayout, childList,
          hideLayout, iconRight, itemState, itemTime, itemTitle, topLayout, totalMoneyLayout);
    }
    // This is reached only through a break. The message carries the Java field name, such as
    // "itemState", not the XML ID item_state.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
