/*
 * Binds the three child views of the item_work_accept_node layout, which sits under an
 * AutoLinearLayout root, to typed final fields. Callers reach bind either directly with an
 * inflated root or through the inflate overloads. bind looks up each ID, stops at the first one
 * that is absent, and otherwise builds the binding.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemWorkAcceptNodeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout layoutNode;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final TextView tvOperationName;

  /**
   * Private, so a binding exists only once bind has found all three children.
   */
  private ItemWorkAcceptNodeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout layoutNode, @NonNull TextView tvNodeName,
      @NonNull TextView tvOperationName) {
    this.rootView = rootView;
    this.layoutNode = layoutNode;
    this.tvNodeName = tvNodeName;
    this.tvOperationName = tvOperationName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkAcceptNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller is responsible for adding the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkAcceptNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation. Attaching happens in the
    // next step and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_work_accept_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkAcceptNodeBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup stores its field name and jumps past the return. If layout_node and
    // tv_node_name exist but tv_operation_name does not, the message reads Missing required view
    // with ID: tvOperationName.
    missingId: {
      RKAnimationLinearLayout layoutNode = rootView.findViewById(R.id.layout_node);
      if (layoutNode == null) {
        missingId = "layoutNode";
        break missingId;
      }

      TextView tvNodeName = rootView.findViewById(R.id.tv_node_name);
      if (tvNodeName == null) {
        missingId = "tvNodeName";
        break missingId;
      }

      TextView tvOperationName = rootView.findViewById(R.id.tv_operation_name);
      if (tvOperationName == null) {
        missingId = "tvOperationName";
        break missingId;
      }

      // Runs only when all three views were found. The cast throws a ClassCastException if the
      // layout's root is not an AutoLinearLayout.
      return new ItemWorkAcceptNodeBinding((AutoLinearLayout) rootView, layoutNode, tvNodeName,
          tvOperationName);
    }
    // Always preceded by a break, so missingId is assigned; callers see a NullPointerException
    // naming the field, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
