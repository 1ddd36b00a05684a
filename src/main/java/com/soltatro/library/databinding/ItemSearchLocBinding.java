/*
 * Wraps the item_search_loc layout, giving typed access to two TextViews, a nested
 * AutoLinearLayout, a plain View and the AutoLinearLayout root. Inflation goes through bind, which
 * resolves the four children in a fixed order and stops at the first one missing, so a binding
 * exists only when all four are present.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemSearchLocBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemLoc;

  @NonNull
  public final TextView itemLocDetail;

  @NonNull
  public final AutoLinearLayout layout;

  @NonNull
  public final View line;

  private ItemSearchLocBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView itemLoc,
      @NonNull TextView itemLocDetail, @NonNull AutoLinearLayout layout, @NonNull View line) {
    this.rootView = rootView;
    this.itemLoc = itemLoc;
    this.itemLocDetail = itemLocDetail;
    this.layout = layout;
    this.line = line;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root receives layout params from it. attachToRoot stays false
    // so the returned object is the item root, which bind needs, rather than parent.
    Object root = inflater.inflate(R.layout.item_search_loc, parent, false);
    if (attachToParent) {
      parent.addView((View) root);
    }
    return bind((View) root);
  }

  @NonNull
  public static ItemSearchLocBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run itemLoc, itemLocDetail, layout, line. With itemLocDetail and line both absent,
    // the break comes after the second lookup and the exception names itemLocDetail.
    missingId: {
      id = R.id.item_loc;
      missingId = "itemLoc";
      TextView itemLoc = rootView.findViewById(id);
      if (itemLoc == null) {
        break missingId;
      }

      id = R.id.item_loc_detail;
      missingId = "itemLocDetail";
      TextView itemLocDetail = rootView.findViewById(id);
      if (itemLocDetail == null) {
        break missingId;
      }

      id = R.id.layout;
      missingId = "layout";
      // View.findViewById also matches the view it is called on, so if the root carries the id
      // layout, this field and the root are the same object.
      AutoLinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line;
      missingId = "line";
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      return new ItemSearchLocBinding((AutoLinearLayout) rootView, itemLoc, itemLocDetail, layout,
          line);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
