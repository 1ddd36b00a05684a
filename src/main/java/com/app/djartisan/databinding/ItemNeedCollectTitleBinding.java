/*
 * Binds the item_need_collect_title layout, which holds an inner AutoLinearLayout and two text
 * views for a tip title and tip info. inflate builds the tree, attaching it only on request, and
 * passes the root to bind. bind resolves the three children once, so callers can set text through
 * the fields without repeated lookups, and throws a NullPointerException naming the first child it
 * cannot find.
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

public final class ItemNeedCollectTitleBinding implements ViewBinding {

  @NonNull private final AutoLinearLayout rootView;

  @NonNull public final AutoLinearLayout rootTitle;

  @NonNull public final TextView tvTipInfo;

  @NonNull public final TextView tvTipTitle;

  /**
   * Private; bind calls it only once all three views are non-null.
   */
  private ItemNeedCollectTitleBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout rootTitle, @NonNull TextView tvTipInfo, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.rootTitle = rootTitle;
    this.tvTipInfo = tvTipInfo;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeedCollectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeedCollectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind receives this layout's root; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_need_collect_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeedCollectTitleBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view looked up last
    String missingId;
    // Lookups go root_title, then tv_tip_info, then tv_tip_title, and the first null breaks to the
    // throw. For example, a missing tv_tip_info gives a message ending in tvTipInfo.
    missingId: {
      missingId = "rootTitle";
      AutoLinearLayout rootTitle = (AutoLinearLayout) rootView.findViewById(R.id.root_title);
      if (rootTitle == null) {
        break missingId;
      }

      missingId = "tvTipInfo";
      TextView tvTipInfo = (TextView) rootView.findViewById(R.id.tv_tip_info);
      if (tvTipInfo == null) {
        break missingId;
      }

      missingId = "tvTipTitle";
      TextView tvTipTitle = (TextView) rootView.findViewById(R.id.tv_tip_title);
      if (tvTipTitle == null) {
        break missingId;
      }

      return new ItemNeedCollectTitleBinding((AutoLinearLayout) rootView, rootTitle, tvTipInfo,
          tvTipTitle);
    }
    // Reached only through a break from one of the null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
