/*
 * Gives typed access to the fragment_house_space layout, an AutoLinearLayout root holding a single
 * list, rc_house_space. The inflate overloads inflate the layout and call bind, and bind either
 * returns the finished object or throws.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentHouseSpaceBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView rcHouseSpace;

  private FragmentHouseSpaceBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView rcHouseSpace) {
    this.rootView = rootView;
    this.rcHouseSpace = rcHouseSpace;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the root's placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is needed here only when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_house_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseSpaceBinding bind(@NonNull View rootView) {
    // With only one view to find, the check throws directly instead of using a labelled block.
    AutoRecyclerView rcHouseSpace = (AutoRecyclerView) rootView.findViewById(R.id.rc_house_space);
    if (rcHouseSpace == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rcHouseSpace"));
    }

    // A root that is not an AutoLinearLayout causes a ClassCastException at this cast.
    return new FragmentHouseSpaceBinding((AutoLinearLayout) rootView, rcHouseSpace);
  }
}
