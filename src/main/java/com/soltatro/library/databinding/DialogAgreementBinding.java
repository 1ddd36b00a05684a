/*
 * Binds the text view with id content and the two text views left_but and right_but of a dialog
 * layout to final fields. The inflate overloads create the view tree and pass it to bind, which
 * fills the fields only if all three views exist under the root.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout {@code res/layout/dialog_agreement.xml}.
 */
public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView leftBut;

  @NonNull
  public final TextView rightBut;

  private DialogAgreementBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView content,
      @NonNull TextView leftBut, @NonNull TextView rightBut) {
    this.rootView = rootView;
    this.content = content;
    this.leftBut = leftBut;
    this.rightBut = rightBut;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root is not added to any container and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since the view is added to it by
    // the explicit addView call below.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "leftBut";
      // The field name leftBut differs from the id left_but, and the error message below uses the
      // field name.
      TextView leftBut = rootView.findViewById(R.id.left_but);
      if (leftBut == null) {
        break missingId;
      }

      missingId = "rightBut";
      TextView rightBut = rootView.findViewById(R.id.right_but);
      if (rightBut == null) {
        break missingId;
      }

      // The root is cast without a check and throws a ClassCastException unless the layout's
      // top-level view is an AutoLinearLayout.
      return new DialogAgreementBinding((AutoLinearLayout) rootView, content, leftBut, rightBut);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
