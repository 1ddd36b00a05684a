/*
 * Binds the item_look_option_desc layout to its two text views, desc and name, under an
 * AutoLinearLayout root. The inflate overloads build the tree, and bind checks both lookups before
 * creating the binding.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemLookOptionDescBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  private ItemLookOptionDescBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.desc = desc;
    this.name = name;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookOptionDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookOptionDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the layout root, which bind needs; attaching is done below.
    View root = inflater.inflate(R.layout.item_look_option_desc, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookOptionDescBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with the name of its field.
    @NonNull String missingId;
    missingId: {
      TextView desc = rootView.findViewById(R.id.desc);
      if (desc == null) {
        missingId = "desc";
        break missingId;
      }
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        missingId = "name";
        break missingId;
      }
      // The cast throws ClassCastException unless rootView is an AutoLinearLayout.
      return new ItemLookOptionDescBinding((AutoLinearLayout) rootView, desc, name);
    }
    // If desc is missing, name is never looked up and the message ends with desc.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
