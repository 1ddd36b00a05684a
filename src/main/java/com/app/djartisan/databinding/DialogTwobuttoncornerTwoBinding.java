/*
 * Gives typed access to the title, message and two buttons of the dialog_twobuttoncorner_two
 * layout. Both inflate overloads build the tree and pass it to bind, which finds each child by id
 * and throws if one is absent; bind also accepts a tree inflated elsewhere.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogTwobuttoncornerTwoBinding implements ViewBinding {
  /**
   * Typed as AutoLinearLayout because bind casts the given root to that class; getRoot returns it.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RKAnimationButton leftBut;

  @NonNull
  public final RKAnimationButton rightBut;

  private DialogTwobuttoncornerTwoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle,
      @NonNull RKAnimationButton leftBut, @NonNull RKAnimationButton rightBut) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.leftBut = leftBut;
    this.rightBut = rightBut;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwobuttoncornerTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a tree attached to nothing; the caller adds getRoot wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwobuttoncornerTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_twobuttoncorner_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwobuttoncornerTwoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its field name.
    String missingId;
    missingView: {
      missingId = "dialogMessage";
      TextView dialogMessage = rootView.findViewById(R.id.dialog_message);
      if (dialogMessage == null) {
        break missingView;
      }

      missingId = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        break missingView;
      }

      missingId = "leftBut";
      RKAnimationButton leftBut = rootView.findViewById(R.id.left_but);
      if (leftBut == null) {
        break missingView;
      }

      missingId = "rightBut";
      RKAnimationButton rightBut = rootView.findViewById(R.id.right_but);
      if (rightBut == null) {
        break missingView;
      }

      // A root that is not an AutoLinearLayout makes this cast throw ClassCastException.
      return new DialogTwobuttoncornerTwoBinding((AutoLinearLayout) rootView, dialogMessage,
          dialogTitle, leftBut, rightBut);
    }
    // Reached only by a break; a tree lacking dialog_title gives the message ending in
    // dialogTitle, a field name rather than the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
