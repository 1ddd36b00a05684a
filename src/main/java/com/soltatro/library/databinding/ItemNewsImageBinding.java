/*
 * Wraps the item_news_image layout. Either inflate overload inflates it and hands the root to
 * bind. bind finds the AutoRecyclerView with id item_list and throws if it is absent, so a
 * returned binding never holds a null view.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemNewsImageBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView itemList;

  private ItemNewsImageBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView itemList) {
    this.rootView = rootView;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the new root rather than parent. Attaching is
    // done by hand below, and a null parent with attachToParent true throws NullPointerException
    // at addView.
    Object root = inflater.inflate(R.layout.item_news_image, parent, false);
    if (attachToParent) {
      parent.addView((View) root);
    }
    return bind((View) root);
  }

  @NonNull
  public static ItemNewsImageBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.item_list;
      missingId = "itemList";
      AutoRecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not an AutoLinearLayout.
      return new ItemNewsImageBinding((AutoLinearLayout) rootView, itemList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
