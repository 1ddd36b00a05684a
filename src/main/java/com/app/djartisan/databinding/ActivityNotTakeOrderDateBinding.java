/*
 * Gives typed, final references to the views of the activity_not_take_order_date layout, so
 * callers skip repeated ID lookups. Either inflate method builds the view tree and hands its root
 * to bind. bind resolves every required child by ID, then returns one immutable holder or throws.
 * No state is shared between instances; each holder wraps exactly one inflated tree.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityNotTakeOrderDateBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout calendarLayout;

  @NonNull
  public final AutoRecyclerView calendarList;

  @NonNull
  public final AutoLinearLayout closeCalendar;

  @NonNull
  public final AutoRecyclerView dateList;

  @NonNull
  public final AutoLinearLayout openCalendar;

  @NonNull
  public final AutoRecyclerView timeList;

  /**
   * Private, so bind is the only way to get an instance, and every field is therefore a view that
   * bind found non-null.
   */
  private ActivityNotTakeOrderDateBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout calendarLayout, @NonNull AutoRecyclerView calendarList,
      @NonNull AutoLinearLayout closeCalendar, @NonNull AutoRecyclerView dateList,
      @NonNull AutoLinearLayout openCalendar, @NonNull AutoRecyclerView timeList) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarList = calendarList;
    this.closeCalendar = closeCalendar;
    this.dateList = dateList;
    this.openCalendar = openCalendar;
    this.timeList = timeList;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    // This is the same View object given to bind, already cast to AutoRelativeLayout there, so no
    // lookup happens here.
    return rootView;
  }

  @NonNull
  public static ActivityNotTakeOrderDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_* attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotTakeOrderDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root rather than the parent;
    // attaching is done by hand below so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_not_take_order_date, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but passing attachToParent true with a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotTakeOrderDateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // Any break leaves this labeled block past the return and lands on the throw, with missingId
    // still naming the lookup that failed.
    missingId: {
      missingId = "calendarLayout";
      AutoLinearLayout calendarLayout = rootView.findViewById(R.id.calendar_layout);
      if (calendarLayout == null) {
        break missingId;
      }

      missingId = "calendarList";
      AutoRecyclerView calendarList = rootView.findViewById(R.id.calendar_list);
      if (calendarList == null) {
        break missingId;
      }

      missingId = "closeCalendar";
      AutoLinearLayout closeCalendar = rootView.findViewById(R.id.close_calendar);
      if (closeCalendar == null) {
        break missingId;
      }

      missingId = "dateList";
      AutoRecyclerView dateList = rootView.findViewById(R.id.date_list);
      if (dateList == null) {
        break missingId;
      }

      missingId = "openCalendar";
      AutoLinearLayout openCalendar = rootView.findViewById(R.id.open_calendar);
      if (openCalendar == null) {
        break missingId;
      }

      missingId = "timeList";
      AutoRecyclerView timeList = rootView.findViewById(R.id.time_list);
      if (timeList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not an AutoRelativeLayout, even
      // when every child was found.
      return new ActivityNotTakeOrderDateBinding((AutoRelativeLayout) rootView, calendarLayout,
          calendarList, closeCalendar, dateList, openCalendar, timeList);
    }
    // Example: if date_list is absent, the first three lookups succeed, missingId is "dateList",
    // and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
