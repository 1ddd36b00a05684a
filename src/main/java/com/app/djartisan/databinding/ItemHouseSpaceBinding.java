/*
 * Binds one item_house_space cell: an RKAnimationRelativeLayout root holding two images, a delete
 * container, an inner animated layout, a mark-number container and three text views. Callers get a
 * binding through an inflate overload or by passing an existing view to bind, and every path ends
 * in bind, which resolves the eight children in field order. The result is either a fully
 * populated binding, since every field is NonNull and final, or a NullPointerException naming the
 * first child not found, so no partial binding is returned.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemHouseSpaceBinding implements ViewBinding {
  @NonNull
  private final RKAnimationRelativeLayout rootView;

  @NonNull
  public final ImageView imgSetMark;

  @NonNull
  public final ImageView imgSpaceIcon;

  @NonNull
  public final AutoLinearLayout layoutDelete;

  @NonNull
  public final RKAnimationRelativeLayout rootHouseSpace;

  @NonNull
  public final AutoLinearLayout rootMarkNum;

  @NonNull
  public final TextView tvSpaceItemNumber;

  @NonNull
  public final TextView tvSpaceName;

  @NonNull
  public final TextView tvSpaceSetItemNumber;

  private ItemHouseSpaceBinding(@NonNull RKAnimationRelativeLayout rootView,
      @NonNull ImageView imgSetMark, @NonNull ImageView imgSpaceIcon,
      @NonNull AutoLinearLayout layoutDelete,
      @NonNull RKAnimationRelativeLayout rootHouseSpace, @NonNull AutoLinearLayout rootMarkNum,
      @NonNull TextView tvSpaceItemNumber, @NonNull TextView tvSpaceName,
      @NonNull TextView tvSpaceSetItemNumber) {
    this.rootView = rootView;
    this.imgSetMark = imgSetMark;
    this.imgSpaceIcon = imgSpaceIcon;
    this.layoutDelete = layoutDelete;
    this.rootHouseSpace = rootHouseSpace;
    this.rootMarkNum = rootMarkNum;
    this.tvSpaceItemNumber = tvSpaceItemNumber;
    this.tvSpaceName = tvSpaceName;
    this.tvSpaceSetItemNumber = tvSpaceSetItemNumber;
  }

  @Override
  @NonNull
  public RKAnimationRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root rather than parent. With
    // true it would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_house_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseSpaceBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup that fails assigns missingId and leaves the block. With eight lookups in
    // sequence, a layout missing both img_set_mark and tv_space_name reports only imgSetMark.
    missingId: {
      ImageView imgSetMark = (ImageView) rootView.findViewById(R.id.img_set_mark);
      if (imgSetMark == null) {
        missingId = "imgSetMark";
        break missingId;
      }

      ImageView imgSpaceIcon = (ImageView) rootView.findViewById(R.id.img_space_icon);
      if (imgSpaceIcon == null) {
        missingId = "imgSpaceIcon";
        break missingId;
      }

      AutoLinearLayout layoutDelete = (AutoLinearLayout) rootView.findViewById(R.id.layout_delete);
      if (layoutDelete == null) {
        missingId = "layoutDelete";
        break missingId;
      }

      // findViewById includes the root view itself in its search, so if the root's own id is
      // root_house_space this returns rootView.
      RKAnimationRelativeLayout rootHouseSpace =
          (RKAnimationRelativeLayout) rootView.findViewById(R.id.root_house_space);
      if (rootHouseSpace == null) {
        missingId = "rootHouseSpace";
        break missingId;
      }

      AutoLinearLayout rootMarkNum = (AutoLinearLayout) rootView.findViewById(R.id.root_mark_num);
      if (rootMarkNum == null) {
        missingId = "rootMarkNum";
        break missingId;
      }

      TextView tvSpaceItemNumber = (TextView) rootView.findViewById(R.id.tv_space_item_number);
      if (tvSpaceItemNumber == null) {
        missingId = "tvSpaceItemNumber";
        break missingId;
      }

      TextView tvSpaceName = (TextView) rootView.findViewById(R.id.tv_space_name);
      if (tvSpaceName == null) {
        missingId = "tvSpaceName";
        break missingId;
      }

      TextView tvSpaceSetItemNumber =
          (TextView) rootView.findViewById(R.id.tv_space_set_item_number);
      if (tvSpaceSetItemNumber == null) {
        missingId = "tvSpaceSetItemNumber";
        break missingId;
      }

      // Reachable only when all eight lookups found views. The root cast requires the layout's top
      // element to be an RKAnimationRelativeLayout; otherwise a ClassCastException is thrown
      // before the binding exists.
      return new ItemHouseSpaceBinding((RKAnimationRelativeLayout) rootView, imgSetMark,
          imgSpaceIcon, layoutDelete, rootHouseSpace, rootMarkNum, tvSpaceItemNumber, tvSpaceName,
          tvSpaceSetItemNumber);
    }
    // The message joins a fixed prefix with the Java field name, not the XML id, for example
    // rootMarkNum rather than root_mark_num.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
