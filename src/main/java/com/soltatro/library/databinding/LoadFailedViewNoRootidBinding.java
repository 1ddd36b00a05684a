/*
 * A view binding for a layout whose only bound view is its root. inflate builds the layout and
 * hands it to bind, which wraps the root in a typed holder, and getRoot returns that same view.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds load_failed_view_no_rootid, the load-failed view the base screens and the screens' own layouts include. Its children are
 * looked up by LoadStateView, so only the root is held here.
 */
public final class LoadFailedViewNoRootidBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  private LoadFailedViewNoRootidBinding(@NonNull AutoLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadFailedViewNoRootidBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadFailedViewNoRootidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes LayoutParams and adding stays under
    // attachToParent. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.load_failed_view_no_rootid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadFailedViewNoRootidBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, hence the explicit check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException unless the root of load_failed_view_no_rootid is an AutoLinearLayout.
    return new LoadFailedViewNoRootidBinding((AutoLinearLayout) rootView);
  }
}
