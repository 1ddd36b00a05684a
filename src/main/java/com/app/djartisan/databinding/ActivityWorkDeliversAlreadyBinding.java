/*
 * Binds the activity_work_delivers_already layout, giving typed access to a list, a GIF view, a
 * SmartRefreshLayout and two text views under an AutoLinearLayout root. inflate inflates the
 * layout detached, optionally adds it to a parent, then hands the root to bind. bind checks the
 * five required ids in a fixed order. It either builds the binding from all of them or throws a
 * NullPointerException naming the first one that is absent.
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

public final class ActivityWorkDeliversAlreadyBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  /**
   * Looked up by the id gifImageView, which is written in camel case, unlike the snake_case ids
   * data_list and work_item_num.
   */
  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView workDeliversPrice;

  @NonNull
  public final TextView workItemNum;

  private ActivityWorkDeliversAlreadyBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList, @NonNull GifImageView gifImageView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView workDeliversPrice,
      @NonNull TextView workItemNum) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.gifImageView = gifImageView;
    this.refreshLayout = refreshLayout;
    this.workDeliversPrice = workDeliversPrice;
    this.workItemNum = workItemNum;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkDeliversAlreadyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the returned root is detached and has no
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkDeliversAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work_delivers_already, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkDeliversAlreadyBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Example: if refreshLayout is missing, missingId is already "refreshLayout" at the break, and
    // the workDeliversPrice and workItemNum lookups never run.
    missingView: {
      missingId = "dataList";
      AutoRecyclerView dataList = rootView.findViewById(R.id.data_list);
      if (dataList == null) {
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

      missingId = "workDeliversPrice";
      TextView workDeliversPrice = rootView.findViewById(R.id.work_delivers_price);
      if (workDeliversPrice == null) {
        break missingView;
      }

      missingId = "workItemNum";
      TextView workItemNum = rootView.findViewById(R.id.work_item_num);
      if (workItemNum == null) {
        break missingView;
      }

      // The root itself is cast, so the layout's top view must be an AutoLinearLayout.
      return new ActivityWorkDeliversAlreadyBinding((AutoLinearLayout) rootView, dataList,
          gifImageView, refreshLayout, workDeliversPrice, workItemNum);
    }
    // Reached only through a break, so missingId always holds the field name of the view that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
