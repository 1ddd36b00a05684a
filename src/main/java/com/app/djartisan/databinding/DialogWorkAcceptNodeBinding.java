/*
 * Gives typed access to the close image, the layoutBack container and the rvNodes recycler of the
 * dialog_work_accept_node layout. Either inflate overload builds the tree and calls bind, which
 * resolves those three children by id before the private constructor stores them in final fields.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class DialogWorkAcceptNodeBinding implements ViewBinding {
  /**
   * The root and layoutBack share the AutoLinearLayout type, but only the root comes from the cast
   * in bind; layoutBack is a child found by id.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AutoLinearLayout layoutBack;

  @NonNull
  public final AutoRecyclerView rvNodes;

  private DialogWorkAcceptNodeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull AutoLinearLayout layoutBack,
      @NonNull AutoRecyclerView rvNodes) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutBack = layoutBack;
    this.rvNodes = rvNodes;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkAcceptNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached tree without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkAcceptNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_work_accept_node, parent, false);
    // Only a non-null parent may be passed when this is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkAcceptNodeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its field name.
    String missingId;
    missingView: {
      missingId = "imgClose";
      ImageView imgClose = rootView.findViewById(R.id.img_close);
      if (imgClose == null) {
        break missingView;
      }

      missingId = "layoutBack";
      AutoLinearLayout layoutBack = rootView.findViewById(R.id.layout_back);
      if (layoutBack == null) {
        break missingView;
      }

      missingId = "rvNodes";
      AutoRecyclerView rvNodes = rootView.findViewById(R.id.rv_nodes);
      if (rvNodes == null) {
        break missingView;
      }

      return new DialogWorkAcceptNodeBinding((AutoLinearLayout) rootView, imgClose, layoutBack,
          rvNodes);
    }
    // Reached only after a break, so missingId names the one lookup that returned null, e.g.
    // rvNodes when rv_nodes is absent but the other two exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
