/*
 * Binds the item_need_collect_title_two layout: an inner AutoLinearLayout and one title text view,
 * under an AutoLinearLayout root. inflate builds the tree and hands the root to bind. bind
 * resolves both children by id once and either returns an instance or throws a
 * NullPointerException naming the first missing view.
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

public final class ItemNeedCollectTitleTwoBinding implements ViewBinding {

  @NonNull private final AutoLinearLayout rootView;

  @NonNull public final AutoLinearLayout rootTitle;

  @NonNull public final TextView tvTipTitle;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ItemNeedCollectTitleTwoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout rootTitle, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.rootTitle = rootTitle;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeedCollectTitleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeedCollectTitleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so that bind gets the layout's own root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_need_collect_title_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeedCollectTitleTwoBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view looked up last
    String missingId;
    // A null from either lookup breaks to the throw; root_title is checked first.
    missingId: {
      missingId = "rootTitle";
      AutoLinearLayout rootTitle = (AutoLinearLayout) rootView.findViewById(R.id.root_title);
      if (rootTitle == null) {
        break missingId;
      }

      missingId = "tvTipTitle";
      TextView tvTipTitle = (TextView) rootView.findViewById(R.id.tv_tip_title);
      if (tvTipTitle == null) {
        break missingId;
      }

      return new ItemNeedCollectTitleTwoBinding((AutoLinearLayout) rootView, rootTitle, tvTipTitle);
    }
    // Reached only after a break; the message ends in rootTitle or tvTipTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
