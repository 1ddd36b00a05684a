/*
 * Binds the item_choice_single layout to four fields: an inner layout, a plain divider view, an
 * AutoRecyclerView and a title text. Both inflate overloads lead to bind, which resolves each by
 * id in turn. bind returns a complete binding or throws with the first absent field's name.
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

public final class ItemChoiceSingleBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout layoutRoot;

  /**
   * Typed as plain View, so whatever view class carries the line id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AutoRecyclerView reSingleItem;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Private; reached only from bind once all four lookups have returned non-null views.
   */
  private ItemChoiceSingleBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout layoutRoot, @NonNull View line,
      @NonNull AutoRecyclerView reSingleItem, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.line = line;
    this.reSingleItem = reSingleItem;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true the root is added by addView
    // instead, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_choice_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceSingleBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // If line is missing but layout_root exists, the break fires with missingId "line" and neither
    // re_single_item nor tv_item_title is looked up.
    missingId: {
      id = R.id.layout_root;
      AutoLinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        missingId = "layoutRoot";
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        missingId = "line";
        break missingId;
      }

      id = R.id.re_single_item;
      AutoRecyclerView reSingleItem = rootView.findViewById(id);
      if (reSingleItem == null) {
        missingId = "reSingleItem";
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        missingId = "tvItemTitle";
        break missingId;
      }

      return new ItemChoiceSingleBinding((AutoLinearLayout) rootView, layoutRoot, line,
          reSingleItem, tvItemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
