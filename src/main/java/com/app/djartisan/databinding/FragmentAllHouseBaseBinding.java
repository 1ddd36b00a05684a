/*
 * Gives typed access to the single recycler of the fragment_all_house_base layout, whose root is
 * an AutoLinearLayout. Both inflate overloads create the tree and pass it to bind, which finds
 * rcAllHouseBaseInfo by id and either builds the binding or throws.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class FragmentAllHouseBaseBinding implements ViewBinding {
  /**
   * Comes from casting the view given to bind, so that view must be an AutoLinearLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView rcAllHouseBaseInfo;

  private FragmentAllHouseBaseBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView rcAllHouseBaseInfo) {
    this.rootView = rootView;
    this.rcAllHouseBaseInfo = rcAllHouseBaseInfo;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllHouseBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllHouseBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; a true attachToParent adds the root afterwards
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_house_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllHouseBaseBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing it is reported by its field name.
    String missingId;
    missingView: {
      missingId = "rcAllHouseBaseInfo";
      AutoRecyclerView rcAllHouseBaseInfo = rootView.findViewById(R.id.rc_all_house_base_info);
      if (rcAllHouseBaseInfo == null) {
        break missingView;
      }

      return new FragmentAllHouseBaseBinding((AutoLinearLayout) rootView, rcAllHouseBaseInfo);
    }
    // With only one lookup, the message is always the one ending in rcAllHouseBaseInfo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
