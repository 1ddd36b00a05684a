/*
 * Binds a layout whose root is a ScrollView, exposing seven required child views: five TextViews,
 * an RKFlowLayout and an AutoLinearLayout. Creation always goes through bind, which looks up each
 * ID in turn and throws NullPointerException naming the first one absent. Unlike its siblings,
 * this class sets the reported name before each lookup rather than after a failure.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Immutable holder for the checked child views, reachable from getRoot's ScrollView.
 */
public final class ActivityRectificationBinding implements ViewBinding {
  /**
   * Kept as ScrollView because bind casts the given root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView address;

  /**
   * The only container here that is not a TextView or a linear layout. Children are not added to
   * it by this class.
   */
  @NonNull
  public final RKFlowLayout images;

  @NonNull
  public final TextView presenterTime;

  @NonNull
  public final TextView remark;

  @NonNull
  public final AutoLinearLayout rounds;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView technologyName;

  private ActivityRectificationBinding(@NonNull ScrollView rootView, @NonNull TextView address,
      @NonNull RKFlowLayout images, @NonNull TextView presenterTime, @NonNull TextView remark,
      @NonNull AutoLinearLayout rounds, @NonNull TextView state, @NonNull TextView technologyName) {
    this.rootView = rootView;
    this.address = address;
    this.images = images;
    this.presenterTime = presenterTime;
    this.remark = remark;
    this.rounds = rounds;
    this.state = state;
    this.technologyName = technologyName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRectificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds to parent only on request. parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityRectificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rectification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs seven lookups in declaration order. For example, with remark missing, the message is
   * "Missing required view with ID: remark", whatever comes after it.
   */
  @NonNull
  public static ActivityRectificationBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Assigning the name before each lookup means a break needs no assignment of its own. Each
      // step overwrites the value, so at the throw it always names the lookup that failed.
      missingId = "address";
      TextView address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }
      missingId = "images";
      RKFlowLayout images = rootView.findViewById(R.id.images);
      if (images == null) {
        break missingId;
      }
      missingId = "presenterTime";
      TextView presenterTime = rootView.findViewById(R.id.presenter_time);
      if (presenterTime == null) {
        break missingId;
      }
      missingId = "remark";
      TextView remark = rootView.findViewById(R.id.remark);
      if (remark == null) {
        break missingId;
      }
      missingId = "rounds";
      AutoLinearLayout rounds = rootView.findViewById(R.id.rounds);
      if (rounds == null) {
        break missingId;
      }
      missingId = "state";
      TextView state = rootView.findViewById(R.id.state);
      if (state == null) {
        break missingId;
      }
      missingId = "technologyName";
      TextView technologyName = rootView.findViewById(R.id.technology_name);
      if (technologyName == null) {
        break missingId;
      }
      // A root that is not a ScrollView causes ClassCastException here, after all children were
      // found.
      return new ActivityRectificationBinding((ScrollView) rootView, address, images, presenterTime, remark,
          rounds, state, technologyName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
