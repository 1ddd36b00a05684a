/*
 * Binds the digit stepper layout's add button, subtract button and DigitEditText to fields. The
 * inflate overloads inflate the layout unattached, add it to the parent on request and pass the
 * root to bind. bind resolves the three children in order and throws an exception naming the first
 * one missing. The root must be an AutoLinearLayout for the final cast to succeed.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.soltatro.library.widget.view.DigitEditText;

public final class ViewDigitStepBinding implements ViewBinding {
  @NonNull
  private final com.zhy.autolayout.AutoLinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnSubtract;

  @NonNull
  public final DigitEditText et;

  private ViewDigitStepBinding(@NonNull com.zhy.autolayout.AutoLinearLayout rootView,
      @NonNull Button btnAdd, @NonNull Button btnSubtract, @NonNull DigitEditText et) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSubtract = btnSubtract;
    this.et = et;
  }

  @Override
  @NonNull
  public com.zhy.autolayout.AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDigitStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDigitStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so bind always receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.view_digit_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDigitStepBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first; a break reports the first missing one.
    String missingName;
    missingId: {
      missingName = "btnAdd";
      // Lookups search the whole subtree under rootView, so each ID must be unique there or the
      // first match found is bound.
      Button btnAdd = rootView.findViewById(R.id.btnAdd);
      if (btnAdd == null) {
        break missingId;
      }

      missingName = "btnSubtract";
      Button btnSubtract = rootView.findViewById(R.id.btnSubtract);
      if (btnSubtract == null) {
        break missingId;
      }

      missingName = "et";
      DigitEditText et = rootView.findViewById(R.id.et);
      if (et == null) {
        break missingId;
      }

      // A root that is not an AutoLinearLayout fails at this cast after all three children were
      // found.
      return new ViewDigitStepBinding((com.zhy.autolayout.AutoLinearLayout) rootView, btnAdd,
          btnSubtract, et);
    }
    // For example, if btnSubtract is absent, the exception names "btnSubtract" and et is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
