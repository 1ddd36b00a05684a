/*
 * Binds the dialog_one_button_corner layout, rooted at an AutoLinearLayout, to a button and a
 * message TextView. Both inflate overloads end in bind. bind looks up but and then dialogMessage,
 * and throws naming the first one not found.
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

public final class DialogOneButtonCornerBinding implements ViewBinding {
  /**
   * The inflated top-level view, returned by getRoot.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton but;

  @NonNull
  public final TextView dialogMessage;

  private DialogOneButtonCornerBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton but, @NonNull TextView dialogMessage) {
    this.rootView = rootView;
    this.but = but;
    this.dialogMessage = dialogMessage;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneButtonCornerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneButtonCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attachment is a separate addView, done only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_one_button_corner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneButtonCornerBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, which is reported if the view is missing.
    int id;
    String missingName;
    // missingName changes before each search, so the throw below names whichever lookup just
    // failed.
    missingId: {
      id = R.id.but;
      missingName = "but";
      RKAnimationButton but = rootView.findViewById(id);
      if (but == null) {
        break missingId;
      }

      // This lookup runs only after but was found; if both are missing, the message names but.
      id = R.id.dialog_message;
      missingName = "dialogMessage";
      TextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      // Both children were found; the root is cast to AutoLinearLayout, which must match the
      // layout's top element.
      return new DialogOneButtonCornerBinding((AutoLinearLayout) rootView, but, dialogMessage);
    }
    // For example, a layout with but but no dialog_message reports dialogMessage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
