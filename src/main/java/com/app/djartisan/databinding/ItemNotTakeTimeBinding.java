/*
 * Binds the item_not_take_time layout to typed fields: inflate builds the view tree from the
 * layout resource and then calls bind. bind looks up five child views by id and hands them, with
 * the root, to the private constructor. Because both inflate overloads end in bind, a layout
 * missing any of the five ids fails right there with a NullPointerException that names the first
 * absent field, not later when the field is used.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Only bind calls the private constructor, and it does so only after every lookup has succeeded,
 * so every public field of an existing instance is non-null.
 */
public final class ItemNotTakeTimeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView notTime;

  @NonNull
  public final RKAnimationLinearLayout notTimeLayout;

  @NonNull
  public final View notTimeLine;

  @NonNull
  public final TextView notTimeRemark;

  @NonNull
  public final TextView notTimeTitle;

  private ItemNotTakeTimeBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView notTime,
      @NonNull RKAnimationLinearLayout notTimeLayout, @NonNull View notTimeLine,
      @NonNull TextView notTimeRemark, @NonNull TextView notTimeTitle) {
    this.rootView = rootView;
    this.notTime = notTime;
    this.notTimeLayout = notTimeLayout;
    this.notTimeLine = notTimeLine;
    this.notTimeRemark = notTimeRemark;
    this.notTimeTitle = notTimeTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotTakeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotTakeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and is done by the addView below instead, so bind receives the item
    // root rather than the parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_not_take_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotTakeTimeBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "notTime";
      TextView notTime = rootView.findViewById(R.id.not_time);
      if (notTime == null) {
        break missingId;
      }

      missingId = "notTimeLayout";
      RKAnimationLinearLayout notTimeLayout = rootView.findViewById(R.id.not_time_layout);
      if (notTimeLayout == null) {
        break missingId;
      }

      missingId = "notTimeLine";
      View notTimeLine = rootView.findViewById(R.id.not_time_line);
      if (notTimeLine == null) {
        break missingId;
      }

      missingId = "notTimeRemark";
      TextView notTimeRemark = rootView.findViewById(R.id.not_time_remark);
      if (notTimeRemark == null) {
        break missingId;
      }

      missingId = "notTimeTitle";
      TextView notTimeTitle = rootView.findViewById(R.id.not_time_title);
      if (notTimeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be an AutoLinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemNotTakeTimeBinding((AutoLinearLayout) rootView, notTime, notTimeLayout,
          notTimeLine, notTimeRemark, notTimeTitle);
    }
    // This line is reached only through a break, so missingId holds the name set just before the
    // failed lookup. For example, a missing not_time_line id gives a message ending in
    // notTimeLine.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
