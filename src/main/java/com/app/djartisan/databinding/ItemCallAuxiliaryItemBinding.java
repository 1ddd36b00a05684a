/*
 * Binds the item_call_auxiliary_item layout, giving direct access to three goods texts (count,
 * name, unit), the introduce text, the RKAnimationRelativeLayout layout and the
 * RKAnimationImageView showImage. Both inflate overloads end in bind, which resolves the six views
 * in declared order. It then either returns a new holder or throws NullPointerException naming the
 * first view not found. All references are final, so a holder always describes the tree it was
 * bound to.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCallAuxiliaryItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsUnit;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final RKAnimationRelativeLayout layout;

  @NonNull
  public final RKAnimationImageView showImage;

  private ItemCallAuxiliaryItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView goodsCount, @NonNull TextView goodsName, @NonNull TextView goodsUnit,
      @NonNull TextView introduce, @NonNull RKAnimationRelativeLayout layout,
      @NonNull RKAnimationImageView showImage) {
    this.rootView = rootView;
    this.goodsCount = goodsCount;
    this.goodsName = goodsName;
    this.goodsUnit = goodsUnit;
    this.introduce = introduce;
    this.layout = layout;
    this.showImage = showImage;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallAuxiliaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result unattached with no parent layout parameters; a container must add it
    // before it is measured.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallAuxiliaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_auxiliary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallAuxiliaryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.goods_count;
      TextView goodsCount = rootView.findViewById(id);
      if (goodsCount == null) {
        missingId = "goodsCount";
        break missingId;
      }

      // This id is written goodsName rather than in the snake_case of its neighbours, so the
      // layout must declare exactly that id for R.id.goodsName to compile.
      id = R.id.goodsName;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        missingId = "goodsName";
        break missingId;
      }

      id = R.id.goods_unit;
      TextView goodsUnit = rootView.findViewById(id);
      if (goodsUnit == null) {
        missingId = "goodsUnit";
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = rootView.findViewById(id);
      if (introduce == null) {
        missingId = "introduce";
        break missingId;
      }

      // R.id.layout is also bound for item_build_guide, where it is an AutoLinearLayout; here the
      // same id must resolve to an RKAnimationRelativeLayout, or the assignment throws
      // ClassCastException.
      id = R.id.layout;
      RKAnimationRelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        missingId = "layout";
        break missingId;
      }

      id = R.id.show_image;
      RKAnimationImageView showImage = rootView.findViewById(id);
      if (showImage == null) {
        missingId = "showImage";
        break missingId;
      }

      // The arguments go in the constructor's order, and each is non-null because every lookup
      // above passed its check.
      return new ItemCallAuxiliaryItemBinding((AutoLinearLayout) rootView, goodsCount, goodsName,
          goodsUnit, introduce, layout, showImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
