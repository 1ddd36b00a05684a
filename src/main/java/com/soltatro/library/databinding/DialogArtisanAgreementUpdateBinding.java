/*
 * Binds four text views with ids agreement01 to agreement04 and one with id i_know from a dialog
 * layout, as typed final fields. inflate turns the layout resource into a view tree and passes it
 * to bind. bind looks the views up in that order and constructs the binding only when all five
 * exist. Otherwise a NullPointerException reports the first field not found.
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
 * View binding for the layout {@code res/layout/dialog_artisan_agreement_update.xml}.
 */
public final class DialogArtisanAgreementUpdateBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind requires it to be an AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView agreement01;

  @NonNull
  public final TextView agreement02;

  @NonNull
  public final TextView agreement03;

  @NonNull
  public final TextView agreement04;

  @NonNull
  public final TextView iKnow;

  private DialogArtisanAgreementUpdateBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView agreement01, @NonNull TextView agreement02,
      @NonNull TextView agreement03, @NonNull TextView agreement04, @NonNull TextView iKnow) {
    this.rootView = rootView;
    this.agreement01 = agreement01;
    this.agreement02 = agreement02;
    this.agreement03 = agreement03;
    this.agreement04 = agreement04;
    this.iKnow = iKnow;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArtisanAgreementUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArtisanAgreementUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater; attachToParent true with
    // a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_artisan_agreement_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArtisanAgreementUpdateBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "agreement01";
      TextView agreement01 = rootView.findViewById(R.id.agreement01);
      if (agreement01 == null) {
        break missingId;
      }

      missingId = "agreement02";
      TextView agreement02 = rootView.findViewById(R.id.agreement02);
      if (agreement02 == null) {
        break missingId;
      }

      missingId = "agreement03";
      TextView agreement03 = rootView.findViewById(R.id.agreement03);
      if (agreement03 == null) {
        break missingId;
      }

      missingId = "agreement04";
      // If agreement02 and agreement04 are both absent, the lookups stop at agreement02 and the
      // message ends in agreement02.
      TextView agreement04 = rootView.findViewById(R.id.agreement04);
      if (agreement04 == null) {
        break missingId;
      }

      missingId = "iKnow";
      TextView iKnow = rootView.findViewById(R.id.i_know);
      if (iKnow == null) {
        break missingId;
      }

      // The unchecked cast throws a ClassCastException if the layout's top-level view is not an
      // AutoLinearLayout.
      return new DialogArtisanAgreementUpdateBinding((AutoLinearLayout) rootView, agreement01,
          agreement02, agreement03, agreement04, iKnow);
    }
    // The message uses the field name, so for a missing i_know view it ends in iKnow.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
