/*
 * Gives typed access to the title, content and bottom sections of a dialog layout and to a child
 * view found by the id root. inflate turns the layout resource into a view tree and delegates to
 * bind. bind looks up the four sections in turn and throws on the first one that is absent, so a
 * constructed binding never holds a null section.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout {@code res/layout/dailog_base_auto.xml}.
 */
public final class DailogBaseAutoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout layoutBottom;

  @NonNull
  public final AutoLinearLayout layoutContent;

  @NonNull
  public final AutoLinearLayout layoutTitle;

  /**
   * Separate from rootView: this is the view found by R.id.root, whereas getRoot returns the top
   * of the tree. If the top-level layout itself carries that id, findViewById matches it first and
   * both fields point to the same view.
   */
  @NonNull
  public final AutoLinearLayout root;

  private DailogBaseAutoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout layoutBottom, @NonNull AutoLinearLayout layoutContent,
      @NonNull AutoLinearLayout layoutTitle, @NonNull AutoLinearLayout root) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogBaseAutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a root with no parent layout params that is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogBaseAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the optional addView below does that, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dailog_base_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogBaseAutoBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "layoutBottom";
      AutoLinearLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      missingId = "layoutContent";
      AutoLinearLayout layoutContent = rootView.findViewById(R.id.layout_content);
      if (layoutContent == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      AutoLinearLayout layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "root";
      // Looked up last, so when several sections are absent the message names the earliest one in
      // lookup order, for example layoutBottom rather than root.
      AutoLinearLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      // The top-level view must be an AutoLinearLayout, or this cast throws a ClassCastException.
      return new DailogBaseAutoBinding((AutoLinearLayout) rootView, layoutBottom, layoutContent,
          layoutTitle, root);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
