/*
 * Binds the item_work_item_delivers_record layout: state and time text views plus a record list
 * under an AutoLinearLayout root. inflate creates the layout and hands it to bind, which checks
 * the three ids in order and throws NullPointerException naming the first one absent. Otherwise
 * the private constructor stores the found views.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemWorkItemDeliversRecordBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView deliversState;

  @NonNull
  public final TextView deliversTime;

  @NonNull
  public final AutoRecyclerView recordList;

  private ItemWorkItemDeliversRecordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView deliversState, @NonNull TextView deliversTime,
      @NonNull AutoRecyclerView recordList) {
    this.rootView = rootView;
    this.deliversState = deliversState;
    this.deliversTime = deliversTime;
    this.recordList = recordList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkItemDeliversRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkItemDeliversRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand keeps parent-derived LayoutParams on the
    // root; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_work_item_delivers_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkItemDeliversRecordBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    String missingId;
    missingId: {
      missingId = "deliversState";
      TextView deliversState = (TextView) rootView.findViewById(R.id.delivers_state);
      if (deliversState == null) {
        break missingId;
      }

      missingId = "deliversTime";
      TextView deliversTime = (TextView) rootView.findViewById(R.id.delivers_time);
      if (deliversTime == null) {
        break missingId;
      }

      missingId = "recordList";
      // record_list must be an AutoRecyclerView or the cast throws ClassCastException rather than
      // the missing-view error.
      AutoRecyclerView recordList = (AutoRecyclerView) rootView.findViewById(R.id.record_list);
      if (recordList == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; the root cast requires an
      // AutoLinearLayout top view.
      return new ItemWorkItemDeliversRecordBinding((AutoLinearLayout) rootView, deliversState,
          deliversTime, recordList);
    }
    // With delivers_time and record_list both absent, the message names deliversTime only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
