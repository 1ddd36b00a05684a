/*
 * Gives typed access to the close image, the done button and the MyScrollView of the
 * dialog_warra_money layout. Inflation always goes through bind, which checks close, done and
 * scrollView in that order and throws on the first one that findViewById does not return.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogWarraMoneyBinding implements ViewBinding {
  /**
   * Set from the view handed to bind after a cast to AutoLinearLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RKAnimationButton done;

  @NonNull
  public final MyScrollView scrollView;

  private DialogWarraMoneyBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView close,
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
  public static DialogWarraMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarraMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_warra_money, parent, false);
    // Attaching is done here rather than by the inflater; a null parent with attachToParent true
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarraMoneyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its field name.
    String missingId;
    missingView: {
      missingId = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingView;
      }

      missingId = "done";
      RKAnimationButton done = rootView.findViewById(R.id.done);
      if (done == null) {
        break missingView;
      }

      missingId = "scrollView";
      MyScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingView;
      }

      return new DialogWarraMoneyBinding((AutoLinearLayout) rootView, close, done, scrollView);
    }
    // For example, a layout lacking R.id.done throws with the message ending in done, since
    // missingId was set just before that lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
