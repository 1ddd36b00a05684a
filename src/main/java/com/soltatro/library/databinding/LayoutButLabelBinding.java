/*
 * Wraps the layout_but_label layout with an RKAnimationButton root, binding it the same way as the
 * feedback-label binding but inflating a different layout resource. Either inflate overload ends
 * in bind, which requires a view with id rkButLabel and otherwise throws NullPointerException
 * naming it.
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

public final class LayoutButLabelBinding implements ViewBinding {
  @NonNull
  private final RKAnimationButton rootView;

  @NonNull
  public final RKAnimationButton rkButLabel;

  private LayoutButLabelBinding(@NonNull RKAnimationButton rootView,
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
  public static LayoutButLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    Object root = inflater.inflate(R.layout.layout_but_label, parent, false);
    if (attachToParent) {
      parent.addView((View) root);
    }
    return bind((View) root);
  }

  @NonNull
  public static LayoutButLabelBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.rkButLabel;
      missingId = "rkButLabel";
      // findViewById includes the view it is called on, so this lookup succeeds when the root
      // itself has id rkButLabel, and the field then equals the root.
      RKAnimationButton rkButLabel = rootView.findViewById(id);
      if (rkButLabel == null) {
        break missingId;
      }

      return new LayoutButLabelBinding((RKAnimationButton) rootView, rkButLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
