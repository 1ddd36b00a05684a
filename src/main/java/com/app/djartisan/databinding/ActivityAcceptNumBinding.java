/*
 * Binds the three views of the activity_accept_num layout into final fields: two recycler lists
 * and a no-data container, all under an AutoLinearLayout root. Either inflate overload builds the
 * view tree and hands the root to bind. bind can also be called directly on a view that is already
 * inflated. bind resolves every ID before it constructs the object, so a returned instance never
 * holds a null view.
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

public final class ActivityAcceptNumBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final AutoLinearLayout noDataLayout;

  @NonNull
  public final AutoRecyclerView skillList;

  private ActivityAcceptNumBinding(@NonNull AutoLinearLayout rootView, @NonNull AutoRecyclerView dataList,
      @NonNull AutoLinearLayout noDataLayout, @NonNull AutoRecyclerView skillList) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.noDataLayout = noDataLayout;
    this.skillList = skillList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcceptNumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params are generated for the root, but attaching is left
    // to the next step so that addView runs only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_accept_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptNumBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first stores its field name, so a null result breaks out with missingId naming
    // that view, and the throw below reports it.
    missingId: {
      missingId = "dataList";
      AutoRecyclerView dataList = rootView.findViewById(R.id.data_list);
      if (dataList == null) {
        break missingId;
      }

      missingId = "noDataLayout";
      AutoLinearLayout noDataLayout = rootView.findViewById(R.id.no_data_layout);
      if (noDataLayout == null) {
        break missingId;
      }

      missingId = "skillList";
      AutoRecyclerView skillList = rootView.findViewById(R.id.skill_list);
      if (skillList == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be an AutoLinearLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityAcceptNumBinding((AutoLinearLayout) rootView, dataList, noDataLayout,
          skillList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
