/*
 * Binds the views of R.layout.dialog_digit_keyboard to typed final fields so callers reach each
 * key without their own lookups. Both inflate methods end in bind, and a caller may also pass an
 * already inflated root straight to bind. bind looks up sixteen child IDs in a fixed order and
 * calls the private constructor only when all are found; otherwise it throws a
 * NullPointerException naming the first absent field. The object keeps no other state, and its
 * fields point at views inside the inflated hierarchy.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogDigitKeyboardBinding implements ViewBinding {
  /**
   * The inflated top-level view, kept private and handed out through getRoot; bind casts it to
   * AutoLinearLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout keyboardLayout;

  @NonNull
  public final RKAnimationButton num00;

  @NonNull
  public final RKAnimationButton num01;

  @NonNull
  public final RKAnimationButton num02;

  @NonNull
  public final RKAnimationButton num03;

  @NonNull
  public final RKAnimationButton num04;

  @NonNull
  public final RKAnimationButton num05;

  @NonNull
  public final RKAnimationButton num06;

  @NonNull
  public final RKAnimationButton num07;

  @NonNull
  public final RKAnimationButton num08;

  @NonNull
  public final RKAnimationButton num09;

  @NonNull
  public final RKAnimationButton numBack;

  @NonNull
  public final RKAnimationButton numConfirm;

  /**
   * Unlike the other key fields this one is an RKAnimationLinearLayout, so the num_delete view
   * must be of that type rather than a button.
   */
  @NonNull
  public final RKAnimationLinearLayout numDelete;

  @NonNull
  public final RKAnimationButton numNext;

  @NonNull
  public final RKAnimationButton numPoint;

  /**
   * Called only from bind after every lookup has succeeded, so no argument is null here; it just
   * stores the references.
   */
  private DialogDigitKeyboardBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout keyboardLayout, @NonNull RKAnimationButton num00,
      @NonNull RKAnimationButton num01, @NonNull RKAnimationButton num02,
      @NonNull RKAnimationButton num03, @NonNull RKAnimationButton num04,
      @NonNull RKAnimationButton num05, @NonNull RKAnimationButton num06,
      @NonNull RKAnimationButton num07, @NonNull RKAnimationButton num08,
      @NonNull RKAnimationButton num09, @NonNull RKAnimationButton numBack,
      @NonNull RKAnimationButton numConfirm, @NonNull RKAnimationLinearLayout numDelete,
      @NonNull RKAnimationButton numNext, @NonNull RKAnimationButton numPoint) {
    this.rootView = rootView;
    this.keyboardLayout = keyboardLayout;
    this.num00 = num00;
    this.num01 = num01;
    this.num02 = num02;
    this.num03 = num03;
    this.num04 = num04;
    this.num05 = num05;
    this.num06 = num06;
    this.num07 = num07;
    this.num08 = num08;
    this.num09 = num09;
    this.numBack = numBack;
    this.numConfirm = numConfirm;
    this.numDelete = numDelete;
    this.numNext = numNext;
    this.numPoint = numPoint;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is not attached anywhere;
   * the caller must add getRoot() itself.
   */
  @NonNull
  public static DialogDigitKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDigitKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies the root's layout params and
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_digit_keyboard, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDigitKeyboardBinding bind(@NonNull View rootView) {
    // Each view's field name is noted before its lookup so a missing one can be reported.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw below and skips the
    // constructor, so reaching the return means all sixteen views were found.
    missingView: {
      // The recorded name is the field name, not the resource name: a missing R.id.keyboard_layout
      // is reported as keyboardLayout.
      missingId = "keyboardLayout";
      // findViewById searches rootView and its descendants, and the checks run in this order, so
      // if both num_03 and num_07 are absent only num03 is reported.
      AutoLinearLayout keyboardLayout = rootView.findViewById(R.id.keyboard_layout);
      if (keyboardLayout == null) {
        break missingView;
      }

      missingId = "num00";
      RKAnimationButton num00 = rootView.findViewById(R.id.num_00);
      if (num00 == null) {
        break missingView;
      }

      missingId = "num01";
      RKAnimationButton num01 = rootView.findViewById(R.id.num_01);
      if (num01 == null) {
        break missingView;
      }

      missingId = "num02";
      RKAnimationButton num02 = rootView.findViewById(R.id.num_02);
      if (num02 == null) {
        break missingView;
      }

      missingId = "num03";
      RKAnimationButton num03 = rootView.findViewById(R.id.num_03);
      if (num03 == null) {
        break missingView;
      }

      missingId = "num04";
      RKAnimationButton num04 = rootView.findViewById(R.id.num_04);
      if (num04 == null) {
        break missingView;
      }

      missingId = "num05";
      RKAnimationButton num05 = rootView.findViewById(R.id.num_05);
      if (num05 == null) {
        break missingView;
      }

      missingId = "num06";
      RKAnimationButton num06 = rootView.findViewById(R.id.num_06);
      if (num06 == null) {
        break missingView;
      }

      missingId = "num07";
      RKAnimationButton num07 = rootView.findViewById(R.id.num_07);
      if (num07 == null) {
        break missingView;
      }

      missingId = "num08";
      RKAnimationButton num08 = rootView.findViewById(R.id.num_08);
      if (num08 == null) {
        break missingView;
      }

      missingId = "num09";
      RKAnimationButton num09 = rootView.findViewById(R.id.num_09);
      if (num09 == null) {
        break missingView;
      }

      missingId = "numBack";
      RKAnimationButton numBack = rootView.findViewById(R.id.num_back);
      if (numBack == null) {
        break missingView;
      }

      missingId = "numConfirm";
      RKAnimationButton numConfirm = rootView.findViewById(R.id.num_confirm);
      if (numConfirm == null) {
        break missingView;
      }

      missingId = "numDelete";
      RKAnimationLinearLayout numDelete = rootView.findViewById(R.id.num_delete);
      if (numDelete == null) {
        break missingView;
      }

      missingId = "numNext";
      RKAnimationButton numNext = rootView.findViewById(R.id.num_next);
      if (numNext == null) {
        break missingView;
      }

      missingId = "numPoint";
      RKAnimationButton numPoint = rootView.findViewById(R.id.num_point);
      if (numPoint == null) {
        break missingView;
      }

      // The cast assumes the root is an AutoLinearLayout; a root of another type fails here with a
      // ClassCastException even though every lookup passed.
      return new DialogDigitKeyboardBinding((AutoLinearLayout) rootView, keyboardLayout, num00,
          num01, num02, num03, num04, num05, num06, num07, num08, num09, numBack, numConfirm,
          numDelete, numNext, numPoint);
    }
    // Reached only through a break, so missingId holds the name set just before the lookup that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
