/*
 * Binds the dialog_add_house_sapce layout, exposing an RKAnimationButton, an ImageView, an
 * AutoRecyclerView and a TextView under an AutoLinearLayout root. inflate builds the view tree,
 * and bind calls the private constructor only after all four IDs resolve. Otherwise it throws,
 * naming the first absent view.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DialogAddHouseSapceBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butChoiceOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AutoRecyclerView rvAddHouseSpace;

  @NonNull
  public final TextView title;

  private DialogAddHouseSapceBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butChoiceOk, @NonNull ImageView imgClose,
      @NonNull AutoRecyclerView rvAddHouseSpace, @NonNull TextView title) {
    this.rootView = rootView;
    this.butChoiceOk = butChoiceOk;
    this.imgClose = imgClose;
    this.rvAddHouseSpace = rvAddHouseSpace;
    this.title = title;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddHouseSapceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddHouseSapceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root reaches bind. attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_add_house_sapce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddHouseSapceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      // Checks run in the order but_choice_ok, img_close, rv_add_house_space, title. For example,
      // if only title is missing, three lookups succeed and the message ends with "title".
      missingId = "butChoiceOk";
      RKAnimationButton butChoiceOk = rootView.findViewById(R.id.but_choice_ok);
      if (butChoiceOk == null) {
        break missingId;
      }

      missingId = "imgClose";
      ImageView imgClose = rootView.findViewById(R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      missingId = "rvAddHouseSpace";
      AutoRecyclerView rvAddHouseSpace = rootView.findViewById(R.id.rv_add_house_space);
      if (rvAddHouseSpace == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast requires an AutoLinearLayout root; any other root type throws ClassCastException.
      return new DialogAddHouseSapceBinding((AutoLinearLayout) rootView, butChoiceOk, imgClose,
          rvAddHouseSpace, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
