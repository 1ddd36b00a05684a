/*
 * Binds the item_need_collect_title_top_tip layout: an inner AutoLinearLayout and one text view
 * for a tip description, under an AutoLinearLayout root. inflate creates the tree and passes its
 * root to bind. bind finds both children by id and throws a NullPointerException naming the first
 * one missing, so both fields are set whenever an instance exists.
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

public final class ItemNeedCollectTitleTopTipBinding implements ViewBinding {

  @NonNull private final AutoLinearLayout rootView;

  @NonNull public final AutoLinearLayout rootTitle;

  @NonNull public final TextView showTipDesc;

  /**
   * Called only from bind, after both lookups have succeeded.
   */
  private ItemNeedCollectTitleTopTipBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout rootTitle, @NonNull TextView showTipDesc) {
    this.rootView = rootView;
    this.rootTitle = rootTitle;
    this.showTipDesc = showTipDesc;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeedCollectTitleTopTipBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given layout params by a parent; the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeedCollectTitleTopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind receives the layout's root rather than the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_need_collect_title_top_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeedCollectTitleTopTipBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view looked up last
    String missingId;
    // root_title is checked before show_tip_desc, so if both are absent the message names
    // rootTitle.
    missingId: {
      missingId = "rootTitle";
      AutoLinearLayout rootTitle = (AutoLinearLayout) rootView.findViewById(R.id.root_title);
      if (rootTitle == null) {
        break missingId;
      }

      missingId = "showTipDesc";
      TextView showTipDesc = (TextView) rootView.findViewById(R.id.show_tip_desc);
      if (showTipDesc == null) {
        break missingId;
      }

      return new ItemNeedCollectTitleTopTipBinding((AutoLinearLayout) rootView, rootTitle,
          showTipDesc);
    }
    // missingId holds whichever name broke out of the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
