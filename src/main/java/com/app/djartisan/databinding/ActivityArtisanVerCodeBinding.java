/*
 * Wraps the inflated activity_artisan_ver_code layout and holds direct references to its three
 * child views, so callers avoid repeated lookups. Both inflate overloads read the layout and hand
 * the resulting tree to bind. bind looks up each child by id and fails fast with a
 * NullPointerException naming the first absent one. The layout's root must be an AutoLinearLayout,
 * because bind casts it to that type.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.CodeEditText;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityArtisanVerCodeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final CodeEditText code;

  @NonNull
  public final RKAnimationButton codeBut;

  @NonNull
  public final TextView phone;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityArtisanVerCodeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull CodeEditText code, @NonNull RKAnimationButton codeBut, @NonNull TextView phone) {
    this.rootView = rootView;
    this.code = code;
    this.codeBut = codeBut;
    this.phone = phone;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtisanVerCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanVerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params from it. When
    // attachToParent is true, parent must not be null, or the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_artisan_ver_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtisanVerCodeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.code;
      missingId = "code";
      CodeEditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_but;
      missingId = "codeBut";
      RKAnimationButton codeBut = rootView.findViewById(id);
      if (codeBut == null) {
        break missingId;
      }

      id = R.id.phone;
      missingId = "phone";
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is any type other than
      // AutoLinearLayout.
      return new ActivityArtisanVerCodeBinding((AutoLinearLayout) rootView, code, codeBut, phone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
