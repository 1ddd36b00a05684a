/*
 * Wraps the item_news_node layout, whose root is an AutoLinearLayout holding two TextViews,
 * nodeName and nodeRemark. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by id and builds the binding only when every lookup succeeds.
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

public final class ItemNewsNodeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView nodeName;

  @NonNull
  public final TextView nodeRemark;

  private ItemNewsNodeBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView nodeName,
      @NonNull TextView nodeRemark) {
    this.rootView = rootView;
    this.nodeName = nodeName;
    this.nodeRemark = nodeRemark;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to build layout params for the root from, and the
    // item is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    Object root = inflater.inflate(R.layout.item_news_node, parent, false);
    if (attachToParent) {
      parent.addView((View) root);
    }
    return bind((View) root);
  }

  @NonNull
  public static ItemNewsNodeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup sets missingId before searching, so a break reports the first absent view in
    // lookup order. If both views are missing, the message names nodeName.
    missingId: {
      id = R.id.node_name;
      missingId = "nodeName";
      TextView nodeName = rootView.findViewById(id);
      if (nodeName == null) {
        break missingId;
      }

      id = R.id.node_remark;
      missingId = "nodeRemark";
      TextView nodeRemark = rootView.findViewById(id);
      if (nodeRemark == null) {
        break missingId;
      }

      return new ItemNewsNodeBinding((AutoLinearLayout) rootView, nodeName, nodeRemark);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
