/*
 * Binds three text views with ids agreement01 to agreement03 and one with id i_know from a dialog
 * layout. inflate creates the view tree and hands it to bind. bind searches for the four views in
 * that order and throws on the first one missing, so callers can use every field without null
 * checks.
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
 * View binding for the layout {@code res/layout/dialog_app_agreement_update.xml}.
 */
public final class DialogAppAgreementUpdateBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView agreement01;

  @NonNull
  public final TextView agreement02;

  @NonNull
  public final TextView agreement03;

  @NonNull
  public final TextView iKnow;

  private DialogAppAgreementUpdateBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView agreement01, @NonNull TextView agreement02,
      @NonNull TextView agreement03, @NonNull TextView iKnow) {
    this.rootView = rootView;
    this.agreement01 = agreement01;
    this.agreement02 = agreement02;
    this.agreement03 = agreement03;
    this.iKnow = iKnow;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppAgreementUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent layout params that is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppAgreementUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the addView below, which
    // throws if attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.dialog_app_agreement_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppAgreementUpdateBinding bind(@NonNull View rootView) {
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

      missingId = "iKnow";
      // The id is i_know but the field and the error name are iKnow; if only this view is absent,
      // the message ends in iKnow.
      TextView iKnow = rootView.findViewById(R.id.i_know);
      if (iKnow == null) {
        break missingId;
      }

      // Cast only after all lookups pass; a top-level view that is not an AutoLinearLayout causes
      // a ClassCastException.
      return new DialogAppAgreementUpdateBinding((AutoLinearLayout) rootView, agreement01,
          agreement02, agreement03, iKnow);
    }
    // Reached only by a break, with missingId set to the field whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
