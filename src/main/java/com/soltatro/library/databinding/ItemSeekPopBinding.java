/*
 * Wraps the item_seek_pop layout, whose root is an AutoFrameLayout containing the TextView popTv.
 * Inflation and binding form one path: inflate creates the tree, optionally adds it to parent, and
 * bind checks for popTv before constructing the binding.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.zhy.autolayout.AutoFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemSeekPopBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final TextView popTv;

  private ItemSeekPopBinding(@NonNull AutoFrameLayout rootView, @NonNull TextView popTv) {
    this.rootView = rootView;
    this.popTv = popTv;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeekPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeekPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params from parent without attaching
    // it, and keeps the return value the item root instead of parent.
    Object root = inflater.inflate(R.layout.item_seek_pop, parent, false);
    if (attachToParent) {
      parent.addView((View) root);
    }
    return bind((View) root);
  }

  @NonNull
  public static ItemSeekPopBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.pop_tv;
      missingId = "popTv";
      TextView popTv = rootView.findViewById(id);
      if (popTv == null) {
        break missingId;
      }

      // A root of any type other than AutoFrameLayout makes this cast throw ClassCastException.
      return new ItemSeekPopBinding((AutoFrameLayout) rootView, popTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
