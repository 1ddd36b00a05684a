/*
 * Binds the activity_work_accepted_record layout, whose only required child view is the
 * AutoRecyclerView with id rv_work_accepted_record, under an AutoLinearLayout root. inflate
 * inflates the layout and passes its root to bind. bind looks the list up and either returns a
 * binding or throws a NullPointerException naming the missing field.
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

public final class ActivityWorkAcceptedRecordBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView rvWorkAcceptedRecord;

  private ActivityWorkAcceptedRecordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView rvWorkAcceptedRecord) {
    this.rootView = rootView;
    this.rvWorkAcceptedRecord = rvWorkAcceptedRecord;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkAcceptedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkAcceptedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params, and attaching follows by
    // hand. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_work_accepted_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkAcceptedRecordBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    missingView: {
      missingId = "rvWorkAcceptedRecord";
      AutoRecyclerView rvWorkAcceptedRecord = rootView.findViewById(R.id.rv_work_accepted_record);
      if (rvWorkAcceptedRecord == null) {
        break missingView;
      }

      // The root must be an AutoLinearLayout, or this cast throws a ClassCastException.
      return new ActivityWorkAcceptedRecordBinding((AutoLinearLayout) rootView,
          rvWorkAcceptedRecord);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
