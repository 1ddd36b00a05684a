/*
 * Binds the dialog_look_option_description layout: a close icon, a title text view and an
 * AutoRecyclerView for option descriptions under an AutoLinearLayout root. inflate builds the tree
 * and passes its root to bind. bind resolves the three children and either returns a binding whose
 * fields are all non-null or throws, naming the first child it could not find.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DialogLookOptionDescriptionBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AutoRecyclerView rvOptionDescription;

  @NonNull
  public final TextView title;

  private DialogLookOptionDescriptionBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull AutoRecyclerView rvOptionDescription, @NonNull TextView title) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvOptionDescription = rvOptionDescription;
    this.title = title;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLookOptionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are made from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLookOptionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root for bind; attaching, if
    // requested, is done by hand below.
    View root = inflater.inflate(R.layout.dialog_look_option_description, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLookOptionDescriptionBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error message.
    String missingId;
    missingId: {
      missingId = "imgClose";
      ImageView imgClose = rootView.findViewById(R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      missingId = "rvOptionDescription";
      AutoRecyclerView rvOptionDescription = rootView.findViewById(R.id.rv_option_description);
      if (rvOptionDescription == null) {
        break missingId;
      }

      missingId = "title";
      // If the layout holds more than one view with this id, findViewById returns only one of
      // them, and that is the view bound to title.
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Requires the root passed to bind to be an AutoLinearLayout; any other type throws
      // ClassCastException.
      return new DialogLookOptionDescriptionBinding((AutoLinearLayout) rootView, imgClose,
          rvOptionDescription, title);
    }
    // missingId here is the field name, for example "rvOptionDescription" when
    // rv_option_description is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
