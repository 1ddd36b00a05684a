/*
 * Wraps the dialog_bg_dialog layout, exposing its AutoLinearLayout root and an AutoLinearLayout
 * with ID auto_root as separate fields. Both inflate overloads end in bind, which throws rather
 * than returning if auto_root is absent.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogBgDialogBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Found by ID from the root, so it can be the root itself if the root carries the auto_root ID,
   * since findViewById also checks the view it is called on. Otherwise it is a nested layout
   * distinct from rootView.
   */
  @NonNull
  public final AutoLinearLayout autoRoot;

  private DialogBgDialogBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout autoRoot) {
    this.rootView = rootView;
    this.autoRoot = autoRoot;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout's root. addView throws if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.dialog_bg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBgDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "autoRoot";
      AutoLinearLayout autoRoot = rootView.findViewById(R.id.auto_root);
      if (autoRoot == null) {
        break missingId;
      }

      return new DialogBgDialogBinding((AutoLinearLayout) rootView, autoRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
