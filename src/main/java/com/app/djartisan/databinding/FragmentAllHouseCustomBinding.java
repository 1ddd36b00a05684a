/*
 * Gives typed access to the single recycler of the fragment_all_house_custom layout, rooted in an
 * AutoLinearLayout. The inflate overloads create the tree and hand it to bind, which finds
 * rcAllHouseBaseCustom by id and either wraps it with the root or throws.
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

public final class FragmentAllHouseCustomBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView rcAllHouseBaseCustom;

  private FragmentAllHouseCustomBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView rcAllHouseBaseCustom) {
    this.rootView = rootView;
    this.rcAllHouseBaseCustom = rcAllHouseBaseCustom;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllHouseCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllHouseCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind sees the layout root itself rather than the parent;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_all_house_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllHouseCustomBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing it is reported by its field name.
    String missingId;
    missingView: {
      missingId = "rcAllHouseBaseCustom";
      AutoRecyclerView rcAllHouseBaseCustom = rootView.findViewById(R.id.rc_all_house_base_custom);
      if (rcAllHouseBaseCustom == null) {
        break missingView;
      }

      return new FragmentAllHouseCustomBinding((AutoLinearLayout) rootView, rcAllHouseBaseCustom);
    }
    // Reached only after the single lookup fails, giving the message ending in
    // rcAllHouseBaseCustom.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
