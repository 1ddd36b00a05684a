/*
 * A view binding that holds only the root of loading_view_no_rootid. Both inflate overloads go
 * through bind, which checks for null and casts the root, and getRoot returns that same view.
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
 * Binds loading_view_no_rootid, the loading view the base screens and the screens' own layouts include. Its children are
 * looked up by LoadStateView, so only the root is held here.
 */
public final class LoadingViewNoRootidBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  private LoadingViewNoRootidBinding(@NonNull AutoLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewNoRootidBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewNoRootidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so attaching is controlled only by attachToParent. If that
    // flag is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.loading_view_no_rootid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewNoRootidBinding bind(@NonNull View rootView) {
    // Runtime check, since @NonNull alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException unless the root of loading_view_no_rootid is an AutoLinearLayout.
    return new LoadingViewNoRootidBinding((AutoLinearLayout) rootView);
  }
}
