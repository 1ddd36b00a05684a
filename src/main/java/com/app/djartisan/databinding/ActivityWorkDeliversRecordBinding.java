/*
 * Binds the activity_work_delivers_record layout to typed references for a list, a money TextView,
 * a GIF view, a SmartRefreshLayout and a plain divider View. Both inflate overloads end in bind,
 * which resolves the five ids in a fixed order under the AutoLinearLayout root. A successful bind
 * returns a set of final references. A missing id ends it with a NullPointerException naming that
 * field, and no partial binding is returned.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityWorkDeliversRecordBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final TextView floatMoney;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View splitLine;

  private ActivityWorkDeliversRecordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList, @NonNull TextView floatMoney,
      @NonNull GifImageView gifImageView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View splitLine) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.floatMoney = floatMoney;
    this.gifImageView = gifImageView;
    this.refreshLayout = refreshLayout;
    this.splitLine = splitLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkDeliversRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkDeliversRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because the root is added to it by hand
    // here.
    View root = inflater.inflate(R.layout.activity_work_delivers_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkDeliversRecordBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Lookups stop at the first null. If float_money is missing, gifImageView, refreshLayout and
    // splitLine are never looked up, and the message names floatMoney.
    missingView: {
      missingId = "dataList";
      AutoRecyclerView dataList = rootView.findViewById(R.id.data_list);
      if (dataList == null) {
        break missingView;
      }

      missingId = "floatMoney";
      TextView floatMoney = rootView.findViewById(R.id.float_money);
      if (floatMoney == null) {
        break missingView;
      }

      missingId = "gifImageView";
      GifImageView gifImageView = rootView.findViewById(R.id.gifImageView);
      if (gifImageView == null) {
        break missingView;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingView;
      }

      missingId = "splitLine";
      View splitLine = rootView.findViewById(R.id.split_line);
      if (splitLine == null) {
        break missingView;
      }

      // The root view is cast to AutoLinearLayout, so any other root type throws a
      // ClassCastException here.
      return new ActivityWorkDeliversRecordBinding((AutoLinearLayout) rootView, dataList, floatMoney,
          gifImageView, refreshLayout, splitLine);
    }
    // Reached only through a break, with missingId naming the field whose view was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
