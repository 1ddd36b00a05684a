/*
 * Binds a row that pairs a TextView with a nested AutoRecyclerView. Both are required. inflate
 * hands the new tree to bind, which verifies both IDs in order and either builds the holder or
 * throws NullPointerException naming the missing one.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import android.widget.TextView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

/**
 * Binds item_call_brand_like, a brand category with its list of brands.
 */
public final class ItemCallBrandLikeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * The row's label view, found under category_name.
   */
  @NonNull
  public final TextView categoryName;

  /**
   * A recycler view inside a list row. Its adapter and layout manager are not set by this class.
   */
  @NonNull
  public final AutoRecyclerView rvBrand;

  private ItemCallBrandLikeBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView categoryName, @NonNull AutoRecyclerView rvBrand) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.rvBrand = rvBrand;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallBrandLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed at false so the returned view is the row itself. addView runs only when
   * attachToParent is true and needs a non-null parent.
   */
  @NonNull
  public static ItemCallBrandLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_brand_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks category_name first, so with both IDs missing the message reads "Missing required view
   * with ID: categoryName".
   */
  @NonNull
  public static ItemCallBrandLikeBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView categoryName = rootView.findViewById(R.id.category_name);
      if (categoryName == null) {
        missingId = "categoryName";
        break missingId;
      }

      AutoRecyclerView rvBrand = rootView.findViewById(R.id.rv_brand);
      if (rvBrand == null) {
        missingId = "rvBrand";
        break missingId;
      }

      // Reached only when both children exist. The root must still be an AutoLinearLayout for the
      // cast to succeed.
      return new ItemCallBrandLikeBinding((AutoLinearLayout) rootView, categoryName, rvBrand);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
