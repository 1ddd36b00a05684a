/*
 * Wraps the layout_but_feed_back_label layout, whose root is an RKAnimationButton. Inflating
 * passes the root to bind, which looks up an RKAnimationButton with id rkButLabel and builds the
 * binding from the root and that button.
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

public final class LayoutButFeedBackLabelBinding implements ViewBinding {
  @NonNull
  private final RKAnimationButton rootView;

  @NonNull
  public final RKAnimationButton rkButLabel;

  private LayoutButFeedBackLabelBinding(@NonNull RKAnimationButton rootView,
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
  public static LayoutButFeedBackLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButFeedBackLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the button itself is returned. Attaching happens below only on
    // request.
    Object root = inflater.inflate(R.layout.layout_but_feed_back_label, parent, false);
    if (attachToParent) {
      parent.addView((View) root);
    }
    return bind((View) root);
  }

  @NonNull
  public static LayoutButFeedBackLabelBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.rkButLabel;
      missingId = "rkButLabel";
      // View.findViewById also checks the view it is called on, so if the root itself carries the
      // id rkButLabel, rkButLabel and getRoot() return the same object.
      RKAnimationButton rkButLabel = rootView.findViewById(id);
      if (rkButLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not an RKAnimationButton.
      return new LayoutButFeedBackLabelBinding((RKAnimationButton) rootView, rkButLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
