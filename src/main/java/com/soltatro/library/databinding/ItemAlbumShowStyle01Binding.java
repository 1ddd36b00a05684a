/*
 * Gives typed access to the item_album_show_style01 layout: a delete image, an animated image and
 * a frame, all under an AutoLinearLayout root. Either inflate overload inflates the resource and
 * delegates to bind, which resolves the three ids and calls the private constructor only when none
 * is null. The ids match those of ItemAlbumShowBinding, so bind alone accepts a tree from either
 * layout as long as its root is an AutoLinearLayout. Fields are final and set once.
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

public final class ItemAlbumShowStyle01Binding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final RKAnimationImageView itemImg;

  @NonNull
  public final AutoFrameLayout itemLayout;

  /**
   * Arguments arrive from bind in the same order the fields are declared.
   */
  private ItemAlbumShowStyle01Binding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView itemDelete, @NonNull RKAnimationImageView itemImg,
      @NonNull AutoFrameLayout itemLayout) {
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
  public static ItemAlbumShowStyle01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumShowStyle01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, while parent, if present, still shapes
    // its layout parameters. Passing attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_album_show_style01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumShowStyle01Binding bind(@NonNull View rootView) {
    // Each lookup records its view's name first, so a failed lookup names the missing view.
    String missingId;
    // Any null lookup breaks out of this block to the throw, naming the field: a missing
    // R.id.item_delete reports "itemDelete", and the other two ids are not checked.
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

      // A root that is not an AutoLinearLayout fails this cast with ClassCastException.
      return new ItemAlbumShowStyle01Binding((AutoLinearLayout) rootView, itemDelete, itemImg,
          itemLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
