/*
 * Wraps the activity_work_house_all layout so callers reach its root AutoLinearLayout and the
 * rvHouseAll list through typed fields instead of repeated lookups. Both inflate overloads build
 * the view tree and hand its root to bind, which is the only place instances are made; bind looks
 * up the list under the root and throws NullPointerException if it is absent.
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

public final class ActivityWorkHouseAllBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView rvHouseAll;

  private ActivityWorkHouseAllBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView rvHouseAll) {
    this.rootView = rootView;
    this.rvHouseAll = rvHouseAll;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkHouseAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkHouseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work_house_all, parent, false);
    // The inflater is never asked to attach, so attaching happens only here; a true flag with a
    // null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkHouseAllBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up and is reported if that view is absent.
    String missingId;
    missingId: {
      missingId = "rvHouseAll";
      AutoRecyclerView rvHouseAll = (AutoRecyclerView) rootView.findViewById(R.id.rv_house_all);
      if (rvHouseAll == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, or this cast throws ClassCastException.
      return new ActivityWorkHouseAllBinding((AutoLinearLayout) rootView, rvHouseAll);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
