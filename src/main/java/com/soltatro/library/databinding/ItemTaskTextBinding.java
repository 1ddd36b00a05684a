/*
 * Wraps the item_task_text layout, whose AutoLinearLayout root holds the TextViews key and value
 * and a View line01. bind looks up key, line01 and value in turn and builds the binding only if
 * all three are found, so callers can use every field without null checks.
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

public final class ItemTaskTextBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView key;

  @NonNull
  public final View line01;

  @NonNull
  public final TextView value;

  private ItemTaskTextBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView key,
      @NonNull View line01, @NonNull TextView value) {
    this.rootView = rootView;
    this.key = key;
    this.line01 = line01;
    this.value = value;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the item unattached, with no parent for the inflater to derive the root's layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    Object root = inflater.inflate(R.layout.item_task_text, parent, false);
    if (attachToParent) {
      parent.addView((View) root);
    }
    return bind((View) root);
  }

  @NonNull
  public static ItemTaskTextBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw. missingId was set just
    // before that lookup, so with only value absent the exception names value.
    missingId: {
      id = R.id.key;
      missingId = "key";
      TextView key = rootView.findViewById(id);
      if (key == null) {
        break missingId;
      }

      id = R.id.line01;
      missingId = "line01";
      View line01 = rootView.findViewById(id);
      if (line01 == null) {
        break missingId;
      }

      id = R.id.value;
      missingId = "value";
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not an AutoLinearLayout.
      return new ItemTaskTextBinding((AutoLinearLayout) rootView, key, line01, value);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
