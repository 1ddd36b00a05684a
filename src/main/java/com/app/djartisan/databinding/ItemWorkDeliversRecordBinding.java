/*
 * Binds the item_work_delivers_record layout, the largest in this group, with twelve views: a
 * recycler list, a receive-state icon and text, a creation time, and two money text views with
 * their containers. Inflation leaves the root unattached unless asked. bind then resolves every id
 * in alphabetical field order and hands all twelve to the private constructor. Because the checks
 * stop at the first miss, a layout edit that drops several ids reports only the alphabetically
 * first one.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemWorkDeliversRecordBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final AutoRecyclerView deliversList;

  @NonNull
  public final AutoLinearLayout hideLayout;

  @NonNull
  public final TextView hideTotalMoney;

  @NonNull
  public final AutoLinearLayout receiveLayout;

  @NonNull
  public final ImageView receiveRight;

  @NonNull
  public final TextView receiveState;

  @NonNull
  public final AutoLinearLayout rightLayout;

  @NonNull
  public final AutoLinearLayout topLayout;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final AutoLinearLayout totalMoneyLayout;

  private ItemWorkDeliversRecordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull TextView createTime,
      @NonNull AutoRecyclerView deliversList, @NonNull AutoLinearLayout hideLayout,
      @NonNull TextView hideTotalMoney, @NonNull AutoLinearLayout receiveLayout,
      @NonNull ImageView receiveRight, @NonNull TextView receiveState,
      @NonNull AutoLinearLayout rightLayout, @NonNull AutoLinearLayout topLayout,
      @NonNull TextView totalMoney, @NonNull AutoLinearLayout totalMoneyLayout) {
    // All twelve references are final and set once here, so they stay tied to this inflated root
    // for as long as the binding exists.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.createTime = createTime;
    this.deliversList = deliversList;
    this.hideLayout = hideLayout;
    this.hideTotalMoney = hideTotalMoney;
    this.receiveLayout = receiveLayout;
    this.receiveRight = receiveRight;
    this.receiveState = receiveState;
    this.rightLayout = rightLayout;
    this.topLayout = topLayout;
    this.totalMoney = totalMoney;
    this.totalMoneyLayout = totalMoneyLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkDeliversRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkDeliversRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource id fixes which layout is inflated; bind below expects that layout's ids and
    // throws if a layout lacking them is used instead.
    View root = inflater.inflate(R.layout.item_work_delivers_record, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkDeliversRecordBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    String missingId;
    missingId: {
      // Lookups run in field-name order; with bottom_layout present but create_time and top_layout
      // missing, missingId is createTime when the break fires, and topLayout is never checked.
      missingId = "bottomLayout";
      AutoLinearLayout bottomLayout = (AutoLinearLayout) rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      missingId = "createTime";
      TextView createTime = (TextView) rootView.findViewById(R.id.create_time);
      if (createTime == null) {
        break missingId;
      }

      missingId = "deliversList";
      // The cast requires delivers_list to be an AutoRecyclerView; a view of another class fails
      // with ClassCastException, not with the missing-view message.
      AutoRecyclerView deliversList = (AutoRecyclerView) rootView.findViewById(R.id.delivers_list);
      if (deliversList == null) {
        break missingId;
      }

      missingId = "hideLayout";
      AutoLinearLayout hideLayout = (AutoLinearLayout) rootView.findViewById(R.id.hide_layout);
      if (hideLayout == null) {
        break missingId;
      }

      missingId = "hideTotalMoney";
      TextView hideTotalMoney = (TextView) rootView.findViewById(R.id.hide_total_money);
      if (hideTotalMoney == null) {
        break missingId;
      }

      missingId = "receiveLayout";
      AutoLinearLayout receiveLayout = (AutoLinearLayout) rootView.findViewById(R.id.receive_layout);
      if (receiveLayout == null) {
        break missingId;
      }

      missingId = "receiveRight";
      // receive_right is cast to the platform ImageView, so any ImageView subclass in the layout
      // passes.
      ImageView receiveRight = (ImageView) rootView.findViewById(R.id.receive_right);
      if (receiveRight == null) {
        break missingId;
      }

      missingId = "receiveState";
      TextView receiveState = (TextView) rootView.findViewById(R.id.receive_state);
      if (receiveState == null) {
        break missingId;
      }

      missingId = "rightLayout";
      AutoLinearLayout rightLayout = (AutoLinearLayout) rootView.findViewById(R.id.right_layout);
      if (rightLayout == null) {
        break missingId;
      }

      missingId = "topLayout";
      AutoLinearLayout topLayout = (AutoLinearLayout) rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      missingId = "totalMoney";
      TextView totalMoney = (TextView) rootView.findViewById(R.id.total_money);
      if (totalMoney == null) {
        break missingId;
      }

      missingId = "totalMoneyLayout";
      // Last lookup: once it succeeds every local is non-null, as the constructor's @NonNull
      // parameters expect.
      AutoLinearLayout totalMoneyLayout = (AutoLinearLayout) rootView.findViewById(R.id.total_money_layout);
      if (totalMoneyLayout == null) {
        break missingId;
      }

      // The root cast means the layout's top view must be an AutoLinearLayout.
      return new ItemWorkDeliversRecordBinding((AutoLinearLayout) rootView, bottomLayout,
          createTime, deliversList, hideLayout, hideTotalMoney, receiveLayout, receiveRight,
          receiveState, rightLayout, topLayout, totalMoney, totalMoneyLayout);
    }
    // The labelled block is the only way to reach this throw, so the message names exactly one
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
