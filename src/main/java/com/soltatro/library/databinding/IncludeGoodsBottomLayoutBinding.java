/*
 * Binds a bottom-bar layout rooted in an AutoLinearLayout and hands callers its eight required
 * children: three text buttons, a group with an image and label, and two more containers. inflate
 * always reaches bind. bind resolves the children one at a time and either returns a fully
 * populated binding or throws on the first missing one. Fields are assigned once in the
 * constructor and never change.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class IncludeGoodsBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView but01;

  @NonNull
  public final TextView but02;

  @NonNull
  public final TextView but03;

  @NonNull
  public final AutoLinearLayout collection;

  @NonNull
  public final ImageView collectionIV;

  @NonNull
  public final TextView collectionTV;

  @NonNull
  public final AutoLinearLayout customer;

  @NonNull
  public final AutoLinearLayout storefront02;

  private IncludeGoodsBottomLayoutBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView but01, @NonNull TextView but02, @NonNull TextView but03,
      @NonNull AutoLinearLayout collection, @NonNull ImageView collectionIV,
      @NonNull TextView collectionTV, @NonNull AutoLinearLayout customer,
      @NonNull AutoLinearLayout storefront02) {
    this.rootView = rootView;
    this.but01 = but01;
    this.but02 = but02;
    this.but03 = but03;
    this.collection = collection;
    this.collectionIV = collectionIV;
    this.collectionTV = collectionTV;
    this.customer = customer;
    this.storefront02 = storefront02;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGoodsBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root without parent-derived layout params; adding it to a hierarchy is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoodsBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by hand afterwards, so both branches go through the
    // same bind path; passing attachToParent true with a null parent throws NullPointerException
    // from addView.
    View root = inflater.inflate(R.layout.include_goods_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, and views with visibility GONE are
   * still found, so hiding a child does not make bind fail.
   */
  @NonNull
  public static IncludeGoodsBottomLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found
    String missingId;
    missingId: {
      // Lookups stop at the first null, so only the earliest missing view in this order is named;
      // with but02 and customer both absent, the message ends with "but02".
      missingId = "but01";
      TextView but01 = rootView.findViewById(R.id.but01);
      if (but01 == null) {
        break missingId;
      }

      missingId = "but02";
      TextView but02 = rootView.findViewById(R.id.but02);
      if (but02 == null) {
        break missingId;
      }

      missingId = "but03";
      TextView but03 = rootView.findViewById(R.id.but03);
      if (but03 == null) {
        break missingId;
      }

      missingId = "collection";
      AutoLinearLayout collection = rootView.findViewById(R.id.collection);
      if (collection == null) {
        break missingId;
      }

      missingId = "collectionIV";
      ImageView collectionIV = rootView.findViewById(R.id.collectionIV);
      if (collectionIV == null) {
        break missingId;
      }

      missingId = "collectionTV";
      TextView collectionTV = rootView.findViewById(R.id.collectionTV);
      if (collectionTV == null) {
        break missingId;
      }

      missingId = "customer";
      AutoLinearLayout customer = rootView.findViewById(R.id.customer);
      if (customer == null) {
        break missingId;
      }

      missingId = "storefront02";
      AutoLinearLayout storefront02 = rootView.findViewById(R.id.storefront02);
      if (storefront02 == null) {
        break missingId;
      }

      // rootView must itself be an AutoLinearLayout or this cast throws ClassCastException, even
      // when every child was found.
      return new IncludeGoodsBottomLayoutBinding((AutoLinearLayout) rootView, but01, but02, but03,
          collection, collectionIV, collectionTV, customer, storefront02);
    }
    // Only reachable through a break, so missingId always holds a name at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
