/*
 * Holds the root of the item_accepted_item layout and eight child views as typed final fields: two
 * ImageViews, an AutoRecyclerView and five TextViews. The inflate overloads build the tree and
 * pass it to bind. bind searches for each child by ID in alphabetical field order and constructs
 * the object once all are found. The first child found missing stops the build with a
 * NullPointerException that carries its field name.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemAcceptedItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgLook;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView lookTip;

  /**
   * This list view is nested inside each item. The binding only exposes it and sets no adapter.
   */
  @NonNull
  public final AutoRecyclerView rvPhotos;

  @NonNull
  public final TextView tvCheckNo;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvRemake;

  @NonNull
  public final TextView tvStatusDesc;

  private ItemAcceptedItemBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView imgLook,
                                  @NonNull ImageView imgStatus, @NonNull TextView lookTip,
                                  @NonNull AutoRecyclerView rvPhotos, @NonNull TextView tvCheckNo,
                                  @NonNull TextView tvItemName, @NonNull TextView tvRemake,
                                  @NonNull TextView tvStatusDesc) {
    this.rootView = rootView;
    this.imgLook = imgLook;
    this.imgStatus = imgStatus;
    this.lookTip = lookTip;
    this.rvPhotos = rvPhotos;
    this.tvCheckNo = tvCheckNo;
    this.tvItemName = tvItemName;
    this.tvRemake = tvRemake;
    this.tvStatusDesc = tvStatusDesc;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    // Returns the view that bind received, typed as AutoLinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemAcceptedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as passing a null parent and false. Nothing is attached, and no parent's layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root's layout params for it, while false
    // defers attaching to the check below. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.item_accepted_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptedItemBinding bind(@NonNull View rootView) {
    // Remembers the field name of the first missing view for the error message.
    String idName;
    // Every lookup sets idName before searching, so a break reports the earliest missing child.
    // For example, if rvPhotos and tvRemake are both absent, the block stops at the fourth lookup
    // with idName "rvPhotos", and the later four are never searched.
    missingId: {
      idName = "imgLook";
      ImageView imgLook = rootView.findViewById(R.id.img_look);
      if (imgLook == null) {
        break missingId;
      }

      idName = "imgStatus";
      ImageView imgStatus = rootView.findViewById(R.id.img_status);
      if (imgStatus == null) {
        break missingId;
      }

      idName = "lookTip";
      TextView lookTip = rootView.findViewById(R.id.look_tip);
      if (lookTip == null) {
        break missingId;
      }

      idName = "rvPhotos";
      // A view with this ID that is not an AutoRecyclerView throws ClassCastException at this
      // assignment, not the missing-view error.
      AutoRecyclerView rvPhotos = rootView.findViewById(R.id.rv_photos);
      if (rvPhotos == null) {
        break missingId;
      }

      idName = "tvCheckNo";
      TextView tvCheckNo = rootView.findViewById(R.id.tv_check_no);
      if (tvCheckNo == null) {
        break missingId;
      }

      idName = "tvItemName";
      TextView tvItemName = rootView.findViewById(R.id.tv_item_name);
      if (tvItemName == null) {
        break missingId;
      }

      idName = "tvRemake";
      TextView tvRemake = rootView.findViewById(R.id.tv_remake);
      if (tvRemake == null) {
        break missingId;
      }

      idName = "tvStatusDesc";
      TextView tvStatusDesc = rootView.findViewById(R.id.tv_status_desc);
      if (tvStatusDesc == null) {
        break missingId;
      }

      // All eight children are non-null here. The root cast throws ClassCastException if the top
      // view is not an AutoLinearLayout.
      return new ItemAcceptedItemBinding((AutoLinearLayout) rootView, imgLook, imgStatus, lookTip,
          rvPhotos, tvCheckNo, tvItemName, tvRemake, tvStatusDesc);
    }
    // This is reached only through a break from the block above. concat appends the recorded field
    // name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
