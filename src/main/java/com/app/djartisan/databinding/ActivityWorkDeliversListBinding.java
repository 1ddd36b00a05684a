/*
 * Binds the activity_work_delivers_list layout to three typed views, an AutoRecyclerView, a title
 * TextView and a close ImageView, under an AutoLinearLayout root. inflate inflates and optionally
 * attaches the layout before calling bind. bind looks up data_list, delivers_title and icon_close
 * in that order. It either returns the binding or throws a NullPointerException naming the first
 * field that is absent.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityWorkDeliversListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final TextView deliversTitle;

  @NonNull
  public final ImageView iconClose;

  private ActivityWorkDeliversListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList, @NonNull TextView deliversTitle,
      @NonNull ImageView iconClose) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.deliversTitle = deliversTitle;
    this.iconClose = iconClose;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkDeliversListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkDeliversListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_work_delivers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkDeliversListBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Example: if only icon_close is missing, the first two lookups succeed, missingId ends as
    // "iconClose" and the message reads "Missing required view with ID: iconClose".
    missingView: {
      missingId = "dataList";
      AutoRecyclerView dataList = rootView.findViewById(R.id.data_list);
      if (dataList == null) {
        break missingView;
      }

      missingId = "deliversTitle";
      TextView deliversTitle = rootView.findViewById(R.id.delivers_title);
      if (deliversTitle == null) {
        break missingView;
      }

      missingId = "iconClose";
      ImageView iconClose = rootView.findViewById(R.id.icon_close);
      if (iconClose == null) {
        break missingView;
      }

      // The root must be an AutoLinearLayout for this cast to succeed.
      return new ActivityWorkDeliversListBinding((AutoLinearLayout) rootView, dataList,
          deliversTitle, iconClose);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
