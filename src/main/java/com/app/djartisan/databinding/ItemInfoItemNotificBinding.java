/*
 * Binds the item_info_item_notific layout to typed view references: it either inflates a fresh
 * view tree or takes an existing one, then looks up four child views by id and keeps them, with
 * the root, in final fields. Both inflate overloads end in bind, so lookup and checking happen in
 * one place. A binding object exists only when every view was found; otherwise bind throws with
 * the field name of the first missing view.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemInfoItemNotificBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, already cast to its layout type; getRoot hands it back so
   * callers can attach or return the whole tree.
   */
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final AutoLinearLayout layoutInfoItems;

  @NonNull
  public final RKAnimationLinearLayout rootInfoItem;

  @NonNull
  public final TextView tvInfoTitle;

  /**
   * Private, so bind is the only way to build an instance, and each field is set exactly once
   * here.
   */
  private ItemInfoItemNotificBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull ImageView imgSelect, @NonNull AutoLinearLayout layoutInfoItems,
      @NonNull RKAnimationLinearLayout rootInfoItem, @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.layoutInfoItems = layoutInfoItems;
    this.rootInfoItem = rootInfoItem;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoItemNotificBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoItemNotificBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as this layout's root, which bind needs; with true the call
    // would return the parent instead. A parent, when given, still supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_info_item_notific, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoItemNotificBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with the name of its field.
    @NonNull String missingId;
    missingId: {
      ImageView imgSelect = rootView.findViewById(R.id.img_select);
      if (imgSelect == null) {
        missingId = "imgSelect";
        break missingId;
      }
      AutoLinearLayout layoutInfoItems = rootView.findViewById(R.id.layout_info_items);
      if (layoutInfoItems == null) {
        missingId = "layoutInfoItems";
        break missingId;
      }
      // findViewById also matches the view it is called on, so if the root itself carries
      // root_info_item, this returns rootView.
      RKAnimationLinearLayout rootInfoItem = rootView.findViewById(R.id.root_info_item);
      if (rootInfoItem == null) {
        missingId = "rootInfoItem";
        break missingId;
      }
      TextView tvInfoTitle = rootView.findViewById(R.id.tv_info_title);
      if (tvInfoTitle == null) {
        missingId = "tvInfoTitle";
        break missingId;
      }
      // The cast assumes the view passed to bind is an RKAnimationLinearLayout; any other root
      // type throws ClassCastException even when all children exist.
      return new ItemInfoItemNotificBinding((RKAnimationLinearLayout) rootView, imgSelect,
          layoutInfoItems, rootInfoItem, tvInfoTitle);
    }
    // Only the first missing view is reported, in lookup order: if both imgSelect and tvInfoTitle
    // are absent, the message ends with imgSelect.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
