/*
 * Wraps the dialog_add_space layout, holding its AutoLinearLayout root plus a required ImageView
 * and AutoRecyclerView. Instances come only from bind, which both inflate overloads call after
 * creating the tree.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DialogAddSpaceBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AutoRecyclerView reSpaceData;

  private DialogAddSpaceBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull AutoRecyclerView reSpaceData) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.reSpaceData = reSpaceData;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSpaceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      // If img_close is absent, the block exits before re_space_data is searched. The message
      // names "imgClose" even when both views are missing.
      missingId = "imgClose";
      ImageView imgClose = rootView.findViewById(R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      missingId = "reSpaceData";
      AutoRecyclerView reSpaceData = rootView.findViewById(R.id.re_space_data);
      if (reSpaceData == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not an
      // AutoLinearLayout.
      return new DialogAddSpaceBinding((AutoLinearLayout) rootView, imgClose, reSpaceData);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
