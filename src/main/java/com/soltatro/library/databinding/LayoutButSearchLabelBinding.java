/*
 * Wraps the layout_but_search_label layout, whose root is an RKAnimationButton, and exposes the
 * RKAnimationButton with id rkButLabel. Inflation creates the tree, attaches it on request, and
 * hands the root to bind, which fails with NullPointerException if rkButLabel cannot be found.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;

import androidx.viewbinding.ViewBinding;

public final class LayoutButSearchLabelBinding implements ViewBinding {
  @NonNull
  private final RKAnimationButton rootView;

  @NonNull
  public final RKAnimationButton rkButLabel;

  private LayoutButSearchLabelBinding(@NonNull RKAnimationButton rootView,
      @NonNull RKAnimationButton rkButLabel) {
    this.rootView = rootView;
    this.rkButLabel = rkButLabel;
  }

  @Override
  @NonNull
  public RKAnimationButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButSearchLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater supplies no layout params for the root and the button stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    Object root = inflater.inflate(R.layout.layout_but_search_label, parent, false);
    if (attachToParent) {
      parent.addView((View) root);
    }
    return bind((View) root);
  }

  @NonNull
  public static LayoutButSearchLabelBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // The lookup also matches rootView itself, so a root with id rkButLabel satisfies it and
      // both fields then refer to one button.
      id = R.id.rkButLabel;
      missingId = "rkButLabel";
      RKAnimationButton rkButLabel = rootView.findViewById(id);
      if (rkButLabel == null) {
        break missingId;
      }

      return new LayoutButSearchLabelBinding((RKAnimationButton) rootView, rkButLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
