/*
 * Holds the root of the item_acceptance_criteria layout and two TextViews as typed final fields.
 * Either inflate overload builds the tree and hands it to bind. bind finds both text views by ID
 * and then calls the private constructor, or throws a NullPointerException naming the first one
 * missing.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemAcceptanceCriteriaBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView butPoint;

  @NonNull
  public final TextView tvPoint;

  private ItemAcceptanceCriteriaBinding(@NonNull AutoLinearLayout rootView,
                                        @NonNull TextView butPoint, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.butPoint = butPoint;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcceptanceCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptanceCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView runs below when asked, and a null parent
    // there throws.
    View root = inflater.inflate(R.layout.item_acceptance_criteria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptanceCriteriaBinding bind(@NonNull View rootView) {
    // Remembers the field name of the first missing view for the error message.
    String idName;
    // butPoint is checked first. If both views are absent, the message names "butPoint" and
    // tvPoint is not searched.
    missingId: {
      idName = "butPoint";
      TextView butPoint = rootView.findViewById(R.id.but_point);
      if (butPoint == null) {
        break missingId;
      }

      idName = "tvPoint";
      TextView tvPoint = rootView.findViewById(R.id.tv_point);
      if (tvPoint == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException when the top view is not an
      // AutoLinearLayout.
      return new ItemAcceptanceCriteriaBinding((AutoLinearLayout) rootView, butPoint, tvPoint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
