/*
 * Wraps the root of the item_person_home_page_trends_right_item layout, typed as AutoLinearLayout,
 * and binds no child views. inflate builds the view and hands it to bind, which only checks for
 * null and casts it.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemPersonHomePageTrendsRightItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  private ItemPersonHomePageTrendsRightItemBinding(@NonNull AutoLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonHomePageTrendsRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonHomePageTrendsRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_person_home_page_trends_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonHomePageTrendsRightItemBinding bind(@NonNull View rootView) {
    // With no children to look up, this check on the argument is the only validation, and a null
    // root fails with the message "rootView" instead of a missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an AutoLinearLayout.
    return new ItemPersonHomePageTrendsRightItemBinding((AutoLinearLayout) rootView);
  }
}
