/*
 * Binds the item_album_show layout, where a delete image, an animated image and a frame sit under
 * an AutoLinearLayout root. The inflate overloads build the tree and pass its root to bind. bind
 * looks up the three ids and builds the instance only when all are found, so the public fields are
 * never null. The style01, style02 and style03 bindings look up the same three ids, so bind checks
 * only ids and root type, not which layout the tree came from.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemAlbumShowBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final RKAnimationImageView itemImg;

  @NonNull
  public final AutoFrameLayout itemLayout;

  private ItemAlbumShowBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView itemDelete,
      @NonNull RKAnimationImageView itemImg, @NonNull AutoFrameLayout itemLayout) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.itemImg = itemImg;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, because attachToRoot true would make inflate return parent.
    // addView below does the attaching and throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.item_album_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumShowBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first, so a failed lookup names the missing view.
    String missingId;
    // Lookup order is itemDelete, itemImg, itemLayout. A missing R.id.item_img yields "Missing
    // required view with ID: itemImg", and itemLayout is never looked up.
    missingId: {
      missingId = "itemDelete";
      ImageView itemDelete = rootView.findViewById(R.id.item_delete);
      if (itemDelete == null) {
        break missingId;
      }

      missingId = "itemImg";
      RKAnimationImageView itemImg = rootView.findViewById(R.id.item_img);
      if (itemImg == null) {
        break missingId;
      }

      missingId = "itemLayout";
      AutoFrameLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      // Casts the root, so a root other than AutoLinearLayout throws ClassCastException here.
      return new ItemAlbumShowBinding((AutoLinearLayout) rootView, itemDelete, itemImg, itemLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
