/*
 * Wraps the activity_work_settle_records layout, keeping its AutoLinearLayout root and one
 * required AutoRecyclerView with ID rv_settle_records. Construction is private, so instances come
 * only from bind, reached directly or through either inflate overload.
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

public final class ActivityWorkSettleRecordsBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView rvSettleRecords;

  private ActivityWorkSettleRecordsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView rvSettleRecords) {
    this.rootView = rootView;
    this.rvSettleRecords = rvSettleRecords;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkSettleRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, which leaves the caller
    // to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkSettleRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. Attachment, if asked for,
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_settle_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkSettleRecordsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "rvSettleRecords";
      AutoRecyclerView rvSettleRecords = rootView.findViewById(R.id.rv_settle_records);
      if (rvSettleRecords == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded; the cast throws ClassCastException if the root is
      // not an AutoLinearLayout.
      return new ActivityWorkSettleRecordsBinding((AutoLinearLayout) rootView, rvSettleRecords);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
