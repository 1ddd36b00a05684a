/*
 * Gives typed access to the close image and the recycler list of the dialog_warn_data layout,
 * whose root is an RKAnimationLinearLayout. The inflate overloads build the tree and pass it to
 * bind, which resolves both children by id, imgClose first and then rvWarnData.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class DialogWarnDataBinding implements ViewBinding {
  /**
   * bind casts the root to RKAnimationLinearLayout, so a root of any other class fails there with
   * ClassCastException.
   */
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AutoRecyclerView rvWarnData;

  private DialogWarnDataBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull AutoRecyclerView rvWarnData) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvWarnData = rvWarnData;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarnDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarnDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root get layout params from the
    // parent; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_warn_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarnDataBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its field name.
    String missingId;
    missingView: {
      missingId = "imgClose";
      ImageView imgClose = rootView.findViewById(R.id.img_close);
      if (imgClose == null) {
        break missingView;
      }

      missingId = "rvWarnData";
      AutoRecyclerView rvWarnData = rootView.findViewById(R.id.rv_warn_data);
      if (rvWarnData == null) {
        break missingView;
      }

      return new DialogWarnDataBinding((RKAnimationLinearLayout) rootView, imgClose, rvWarnData);
    }
    // If both views are absent, only imgClose is named, because its check runs first and breaks
    // out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
