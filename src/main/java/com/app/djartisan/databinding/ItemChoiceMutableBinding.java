/*
 * Gives typed access to the item_choice_mutable layout: an inner layout, an AutoRecyclerView named
 * reMutableItem and a title text view. Inflating and binding share one route through bind, which
 * looks the three up by id and throws naming the first that is absent.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemChoiceMutableBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout layoutRoot;

  @NonNull
  public final AutoRecyclerView reMutableItem;

  @NonNull
  public final TextView tvItemTitle;

  private ItemChoiceMutableBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout layoutRoot, @NonNull AutoRecyclerView reMutableItem,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.reMutableItem = reMutableItem;
    this.tvItemTitle = tvItemTitle;
  }

  /**
   * Fulfils ViewBinding with the narrower AutoLinearLayout type; the value is fixed at
   * construction.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceMutableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceMutableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params that fit parent, while
    // attaching is decided separately. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_choice_mutable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceMutableBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookup order is layout_root, re_mutable_item, tv_item_title. A null at any step breaks to
    // the throw, skipping the constructor and the remaining ids.
    missingId: {
      id = R.id.layout_root;
      AutoLinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        missingId = "layoutRoot";
        break missingId;
      }

      id = R.id.re_mutable_item;
      // The found view is cast to AutoRecyclerView. A view of another class under re_mutable_item
      // throws ClassCastException rather than reaching the null check.
      AutoRecyclerView reMutableItem = rootView.findViewById(id);
      if (reMutableItem == null) {
        missingId = "reMutableItem";
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        missingId = "tvItemTitle";
        break missingId;
      }

      return new ItemChoiceMutableBinding((AutoLinearLayout) rootView, layoutRoot, reMutableItem,
          tvItemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
