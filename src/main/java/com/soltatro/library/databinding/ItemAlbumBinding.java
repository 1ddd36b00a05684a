/*
 * Wraps the item_album layout, giving typed access to an animated image, a frame and a selection
 * image under an AutoLinearLayout root. inflate builds the tree and passes its root to bind. bind
 * finds each view by id and only then calls the private constructor, so a returned binding never
 * holds a null field. Nothing else is stored.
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

public final class ItemAlbumBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView itemImg;

  @NonNull
  public final AutoFrameLayout itemLayout;

  @NonNull
  public final ImageView itemSelect;

  private ItemAlbumBinding(@NonNull AutoLinearLayout rootView, @NonNull RKAnimationImageView itemImg,
      @NonNull AutoFrameLayout itemLayout, @NonNull ImageView itemSelect) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemLayout = itemLayout;
    this.itemSelect = itemSelect;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root rather than
    // parent; parent, when given, only supplies layout parameters. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first, so a failed lookup names the missing view.
    String missingId;
    // Checks run in the order itemImg, itemLayout, itemSelect, and the first null breaks out with
    // that field's name: a missing R.id.item_select gives "Missing required view with ID:
    // itemSelect".
    missingId: {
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

      missingId = "itemSelect";
      ImageView itemSelect = rootView.findViewById(R.id.item_select);
      if (itemSelect == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AutoLinearLayout.
      return new ItemAlbumBinding((AutoLinearLayout) rootView, itemImg, itemLayout, itemSelect);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
