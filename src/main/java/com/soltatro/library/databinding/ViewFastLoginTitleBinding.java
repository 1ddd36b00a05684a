/*
 * Wraps the fast-login title layout, whose root is a single TextView with no child fields, so bind
 * only checks for null and casts. The inflate overloads inflate that layout, optionally attach it,
 * and hand its root to bind.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;

public final class ViewFastLoginTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewFastLoginTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFastLoginTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFastLoginTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.view_fast_login_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFastLoginTitleBinding bind(@NonNull View rootView) {
    // Checks the argument despite the annotation, so a null root fails with an exception naming
    // "rootView" instead of failing inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView fails here with ClassCastException.
    return new ViewFastLoginTitleBinding((TextView) rootView);
  }
}
