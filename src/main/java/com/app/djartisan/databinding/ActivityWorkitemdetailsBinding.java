/*
 * Wraps the activity_workitemdetails layout, whose root is an AutoRelativeLayout, and exposes four
 * required child views as public final fields. Control runs from inflate to bind to the private
 * constructor. bind checks each view in field order and throws instead of returning when one is
 * absent. The binding holds view references only and keeps no other state.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityWorkitemdetailsBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RKAnimationButton butSubmit;

  @NonNull
  public final AutoLinearLayout layoutBut;

  @NonNull
  public final AutoRecyclerView rvSubmitItem;

  @NonNull
  public final TextView tvInfo;

  private ActivityWorkitemdetailsBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RKAnimationButton butSubmit, @NonNull AutoLinearLayout layoutBut,
      @NonNull AutoRecyclerView rvSubmitItem, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.butSubmit = butSubmit;
    this.layoutBut = layoutBut;
    this.rvSubmitItem = rvSubmitItem;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkitemdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkitemdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself for bind. addView on a null
    // parent throws if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_workitemdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkitemdetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      // Example: a layout containing but_submit and layout_but but no rv_submit_item leaves
      // missingId as "rvSubmitItem". The tv_info lookup is skipped, and the code throws "Missing
      // required view with ID: rvSubmitItem".
      missingId = "butSubmit";
      RKAnimationButton butSubmit = rootView.findViewById(R.id.but_submit);
      if (butSubmit == null) {
        break missingId;
      }

      missingId = "layoutBut";
      AutoLinearLayout layoutBut = rootView.findViewById(R.id.layout_but);
      if (layoutBut == null) {
        break missingId;
      }

      missingId = "rvSubmitItem";
      AutoRecyclerView rvSubmitItem = rootView.findViewById(R.id.rv_submit_item);
      if (rvSubmitItem == null) {
        break missingId;
      }

      missingId = "tvInfo";
      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      // This cast expects an AutoRelativeLayout root; a different root type throws
      // ClassCastException.
      return new ActivityWorkitemdetailsBinding((AutoRelativeLayout) rootView, butSubmit, layoutBut,
          rvSubmitItem, tvInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
