/*
 * Binds the clock-in submit layout to five typed view fields and its AutoRelativeLayout root.
 * inflate builds the tree and passes its root to bind. bind finds each view by id in order and
 * either returns a complete instance or throws at the first missing one.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityArtisanClockinSubmitBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts to this type, so the layout's top element
   * must match it.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RKAnimationButton butClockIn;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final AutoLinearLayout layoutRemark;

  @NonNull
  public final AutoRecyclerView rvChoosePhotos;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so instances come only from bind, which has checked every view is present.
   */
  private ActivityArtisanClockinSubmitBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RKAnimationButton butClockIn, @NonNull EditText etRemark,
      @NonNull AutoLinearLayout layoutRemark, @NonNull AutoRecyclerView rvChoosePhotos,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.butClockIn = butClockIn;
    this.etRemark = etRemark;
    this.layoutRemark = layoutRemark;
    this.rvChoosePhotos = rvChoosePhotos;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtisanClockinSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanClockinSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root, not the parent, is returned and
    // handed to bind.
    View root = inflater.inflate(R.layout.activity_artisan_clockin_submit, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtisanClockinSubmitBinding bind(@NonNull View rootView) {
    // The exception reports the field name of the first required view that is missing.
    int id;
    String missingName;
    // Each step records id and missingName before its lookup. The first null breaks out of the
    // block, so no later lookups run and missingName names the failed view.
    missingId: {
      id = R.id.but_clockIn;
      missingName = "butClockIn";
      RKAnimationButton butClockIn = rootView.findViewById(id);
      if (butClockIn == null) {
        break missingId;
      }

      id = R.id.et_remark;
      missingName = "etRemark";
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      missingName = "layoutRemark";
      AutoLinearLayout layoutRemark = rootView.findViewById(id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.rv_choose_photos;
      missingName = "rvChoosePhotos";
      AutoRecyclerView rvChoosePhotos = rootView.findViewById(id);
      if (rvChoosePhotos == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingName = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ActivityArtisanClockinSubmitBinding((AutoRelativeLayout) rootView, butClockIn,
          etRemark, layoutRemark, rvChoosePhotos, tvNum);
    }
    // Example: if et_remark is absent, butClockIn is found, the second check breaks with
    // missingName "etRemark", and the message is "Missing required view with ID: etRemark".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
