/*
 * Binds the cart quantity layout's child views to typed fields so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent on request, then hand the root to bind. bind looks up each child by ID in a fixed order
 * and throws on the first one that is absent. The root itself becomes rootView, so the layout's
 * top-level element must be an RKAnimationLinearLayout or the cast in bind fails.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;

/**
 * @Description :购物车商品数量增加减少binder布局
 */
public final class ViewAmountOptimizeCartBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view that was passed to
   * bind.
   */
  @NonNull
  private final com.ruking.frame.library.view.animation.RKAnimationLinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final com.zhy.autolayout.AutoRelativeLayout leftDecrease;

  @NonNull
  public final com.zhy.autolayout.AutoRelativeLayout rightIncrease;

  @NonNull
  public final com.ruking.frame.library.view.animation.RKAnimationLinearLayout rootLayout;

  /**
   * Private, so instances come only from bind, after every child lookup has returned non-null.
   */
  private ViewAmountOptimizeCartBinding(
      @NonNull com.ruking.frame.library.view.animation.RKAnimationLinearLayout rootView,
      @NonNull EditText etAmount, @NonNull ImageView iconLeft, @NonNull ImageView iconRight,
      @NonNull com.zhy.autolayout.AutoRelativeLayout leftDecrease,
      @NonNull com.zhy.autolayout.AutoRelativeLayout rightIncrease,
      @NonNull com.ruking.frame.library.view.animation.RKAnimationLinearLayout rootLayout) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.leftDecrease = leftDecrease;
    this.rightIncrease = rightIncrease;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public com.ruking.frame.library.view.animation.RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmountOptimizeCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to create layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmountOptimizeCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and leaves attaching to addView below, so the same root
    // object reaches bind either way; attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.view_amount_optimize_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmountOptimizeCartBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first; a break reports the first missing one.
    String missingName;
    missingId: {
      missingName = "etAmount";
      EditText etAmount = rootView.findViewById(R.id.etAmount);
      if (etAmount == null) {
        break missingId;
      }

      missingName = "iconLeft";
      ImageView iconLeft = rootView.findViewById(R.id.icon_left);
      if (iconLeft == null) {
        break missingId;
      }

      missingName = "iconRight";
      ImageView iconRight = rootView.findViewById(R.id.icon_right);
      if (iconRight == null) {
        break missingId;
      }

      missingName = "leftDecrease";
      com.zhy.autolayout.AutoRelativeLayout leftDecrease = rootView.findViewById(R.id.left_decrease);
      if (leftDecrease == null) {
        break missingId;
      }

      missingName = "rightIncrease";
      com.zhy.autolayout.AutoRelativeLayout rightIncrease = rootView.findViewById(R.id.right_increase);
      if (rightIncrease == null) {
        break missingId;
      }

      missingName = "rootLayout";
      com.ruking.frame.library.view.animation.RKAnimationLinearLayout rootLayout = rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      // The cast requires the passed root to be an RKAnimationLinearLayout; any other root type
      // fails here with ClassCastException rather than the missing-view exception.
      return new ViewAmountOptimizeCartBinding((com.ruking.frame.library.view.animation.RKAnimationLinearLayout) rootView, etAmount,
          iconLeft, iconRight, leftDecrease, rightIncrease, rootLayout);
    }
    // Reached only through a break, so missingName names the first lookup that returned null; for
    // example, with icon_left absent the message ends in "iconLeft", even if later views are
    // missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
