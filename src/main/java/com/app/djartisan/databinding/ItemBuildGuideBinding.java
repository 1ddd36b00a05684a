/*
 * Wraps one inflated item_build_guide tree and keeps direct references to its RKAnimationImageView
 * guideLine, TextView guideName and AutoLinearLayout layout, so callers skip repeated lookups.
 * Both inflate overloads end in bind, which finds each required view under the root and builds the
 * holder through the private constructor. If a view is absent, bind throws NullPointerException
 * naming the first one it cannot find. The references are final and set once, so a holder stays
 * tied to the one tree it was bound to.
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
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemBuildGuideBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView guideLine;

  @NonNull
  public final TextView guideName;

  @NonNull
  public final AutoLinearLayout layout;

  private ItemBuildGuideBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView guideLine, @NonNull TextView guideName,
      @NonNull AutoLinearLayout layout) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.guideName = guideName;
    this.layout = layout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching; parent is passed only so the root's layout
    // parameters are built for that parent type, and the adding happens below.
    View root = inflater.inflate(R.layout.item_build_guide, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.guide_line;
      RKAnimationImageView guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        missingId = "guideLine";
        break missingId;
      }

      id = R.id.guide_name;
      TextView guideName = rootView.findViewById(id);
      if (guideName == null) {
        missingId = "guideName";
        break missingId;
      }

      id = R.id.layout;
      AutoLinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        missingId = "layout";
        break missingId;
      }

      return new ItemBuildGuideBinding((AutoLinearLayout) rootView, guideLine, guideName, layout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
