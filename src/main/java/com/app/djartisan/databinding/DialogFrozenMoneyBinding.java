/*
 * Binds the dialog_frozen_money layout, whose AutoLinearLayout root holds a close icon, a done
 * button and a MyScrollView. inflate builds the tree and hands its root to bind, which resolves
 * the three views in order and stops at the first one that is absent. A successful bind yields
 * final fields that are never null.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogFrozenMoneyBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RKAnimationButton done;

  @NonNull
  public final MyScrollView scrollView;

  private DialogFrozenMoneyBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView close,
      @NonNull RKAnimationButton done, @NonNull MyScrollView scrollView) {
    this.rootView = rootView;
    this.close = close;
    this.done = done;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFrozenMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams are made from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFrozenMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root that bind expects; the root
    // is added to parent afterwards only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_frozen_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFrozenMoneyBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error message.
    String missingId;
    missingId: {
      missingId = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "done";
      RKAnimationButton done = rootView.findViewById(R.id.done);
      if (done == null) {
        break missingId;
      }

      missingId = "scrollView";
      // Here the resource id and the field name are both scrollView, so the error text matches the
      // id exactly.
      MyScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not an AutoLinearLayout, even though all three
      // children were found.
      return new DialogFrozenMoneyBinding((AutoLinearLayout) rootView, close, done, scrollView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
