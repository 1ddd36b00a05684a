/*
 * Binds the dialog_need_collect_guide layout, whose root must be an AutoLinearLayout, to five
 * child views. Inflation goes through inflate, which always delegates to bind. bind finds img,
 * layoutTip, layoutTipUp, root and rootUp by ID in that order. It either returns a holder with all
 * five non-null or throws naming the first absent one.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogNeedCollectGuideBinding implements ViewBinding {
  /**
   * The inflated top-level view, exposed by getRoot, is distinct from the public field named root.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout img;

  @NonNull
  public final RKAnimationLinearLayout layoutTip;

  @NonNull
  public final RKAnimationLinearLayout layoutTipUp;

  /**
   * A child found by R.id.root; it is not the view getRoot returns, although the names are alike.
   */
  @NonNull
  public final AutoRelativeLayout root;

  @NonNull
  public final AutoRelativeLayout rootUp;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private DialogNeedCollectGuideBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout img, @NonNull RKAnimationLinearLayout layoutTip,
      @NonNull RKAnimationLinearLayout layoutTipUp, @NonNull AutoRelativeLayout root,
      @NonNull AutoRelativeLayout rootUp) {
    this.rootView = rootView;
    this.img = img;
    this.layoutTip = layoutTip;
    this.layoutTipUp = layoutTipUp;
    this.root = root;
    this.rootUp = rootUp;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNeedCollectGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNeedCollectGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local named root here is the inflated top-level view, unrelated to the root field that
    // bind fills from R.id.root.
    View root = inflater.inflate(R.layout.dialog_need_collect_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNeedCollectGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, which is reported if the view is missing.
    int id;
    String missingName;
    missingId: {
      // Lookups run in field order; that order decides which name is reported when several views
      // are missing at once.
      id = R.id.img;
      missingName = "img";
      RKAnimationLinearLayout img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      missingName = "layoutTip";
      RKAnimationLinearLayout layoutTip = rootView.findViewById(id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.layout_tip_up;
      missingName = "layoutTipUp";
      RKAnimationLinearLayout layoutTipUp = rootView.findViewById(id);
      if (layoutTipUp == null) {
        break missingId;
      }

      // Although its ID is root, this search looks for a descendant with that ID and must succeed
      // like the others.
      id = R.id.root;
      missingName = "root";
      AutoRelativeLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rootUp;
      missingName = "rootUp";
      AutoRelativeLayout rootUp = rootView.findViewById(id);
      if (rootUp == null) {
        break missingId;
      }

      // The top-level view is cast to AutoLinearLayout here, so a layout with a different top
      // element fails with ClassCastException rather than the NullPointerException below.
      return new DialogNeedCollectGuideBinding((AutoLinearLayout) rootView, img, layoutTip,
          layoutTipUp, root, rootUp);
    }
    // For example, a layout lacking both layout_tip_up and rootUp reports layoutTipUp, the earlier
    // of the two.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
