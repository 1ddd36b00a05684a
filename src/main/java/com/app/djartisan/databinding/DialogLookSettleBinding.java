/*
 * Binds the dialog_look_settle layout: two image views (imgClose, imgRemake), a back layout and a
 * tvRemake text view under an RKAnimationLinearLayout root. inflate builds the tree and passes the
 * root to bind; bind finds the four children and builds the binding only when all of them exist.
 * Otherwise it throws, naming the first one that is missing.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Instances hold final references only, so a binding stays tied to the one view tree it was bound
 * from.
 */
public final class DialogLookSettleBinding implements ViewBinding {
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgRemake;

  @NonNull
  public final AutoRelativeLayout layoutBack;

  @NonNull
  public final TextView tvRemake;

  private DialogLookSettleBinding(@NonNull RKAnimationLinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgRemake, @NonNull AutoRelativeLayout layoutBack, @NonNull TextView tvRemake) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgRemake = imgRemake;
    this.layoutBack = layoutBack;
    this.tvRemake = tvRemake;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLookSettleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLookSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; if it were true, inflate
    // would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_look_settle, parent, false);
    // parent must be non-null whenever this branch runs, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the four children in order and stops at the first null. Example: if img_remake is
   * absent, the exception reads "Missing required view with ID: imgRemake", and layoutBack and
   * tvRemake are never searched.
   */
  @NonNull
  public static DialogLookSettleBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error message.
    String missingId;
    missingId: {
      missingId = "imgClose";
      ImageView imgClose = rootView.findViewById(R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      missingId = "imgRemake";
      ImageView imgRemake = rootView.findViewById(R.id.img_remake);
      if (imgRemake == null) {
        break missingId;
      }

      missingId = "layoutBack";
      AutoRelativeLayout layoutBack = rootView.findViewById(R.id.layout_back);
      if (layoutBack == null) {
        break missingId;
      }

      missingId = "tvRemake";
      TextView tvRemake = rootView.findViewById(R.id.tv_remake);
      if (tvRemake == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not an RKAnimationLinearLayout, even when
      // every child was found.
      return new DialogLookSettleBinding((RKAnimationLinearLayout) rootView, imgClose, imgRemake,
          layoutBack, tvRemake);
    }
    // Reached only by a break, so missingId names the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
