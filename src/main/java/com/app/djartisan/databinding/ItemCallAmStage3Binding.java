/*
 * Wraps the item_call_am_stage3 layout, exposing the texts itemDesc, itemModify and itemName, the
 * icon and the RKAnimationLinearLayout layout3 as final public fields. inflate builds the tree
 * from the layout resource, optionally adds it to a parent, and delegates to bind. bind resolves
 * the five views in order and constructs the holder, or throws NullPointerException naming the
 * first view not found. Each successful bind yields a new holder, and nothing is cached between
 * calls.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCallAmStage3Binding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemModify;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RKAnimationLinearLayout layout3;

  private ItemCallAmStage3Binding(@NonNull AutoLinearLayout rootView, @NonNull TextView itemDesc,
      @NonNull ImageView itemIcon, @NonNull TextView itemModify, @NonNull TextView itemName,
      @NonNull RKAnimationLinearLayout layout3) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemIcon = itemIcon;
    this.itemModify = itemModify;
    this.itemName = itemName;
    this.layout3 = layout3;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallAmStage3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and its root has no layout
    // parameters until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallAmStage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_am_stage3, parent, false);
    // Attaching here rather than through the inflater matters, because with attachToRoot true the
    // inflater returns the parent, and bind would then search and cast the parent instead of the
    // item root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallAmStage3Binding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order, so a tree lacking both item_desc and item_modify reports only
      // itemDesc.
      id = R.id.item_desc;
      TextView itemDesc = rootView.findViewById(id);
      if (itemDesc == null) {
        missingId = "itemDesc";
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        missingId = "itemIcon";
        break missingId;
      }

      id = R.id.item_modify;
      TextView itemModify = rootView.findViewById(id);
      if (itemModify == null) {
        missingId = "itemModify";
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        missingId = "itemName";
        break missingId;
      }

      id = R.id.layout3;
      RKAnimationLinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        missingId = "layout3";
        break missingId;
      }

      return new ItemCallAmStage3Binding((AutoLinearLayout) rootView, itemDesc, itemIcon, itemModify,
          itemName, layout3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
