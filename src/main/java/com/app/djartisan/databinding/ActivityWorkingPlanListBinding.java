/*
 * Binds a ScrollView-rooted layout that has a single required child, the AutoLinearLayout with ID
 * plans. inflate passes the inflated root to bind, which checks for that child and wraps both in
 * an immutable object returned by getRoot.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds only the scroll root and the plans container. Filling the container with views is left to
 * callers.
 */
public final class ActivityWorkingPlanListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoLinearLayout plans;

  private ActivityWorkingPlanListBinding(@NonNull ScrollView rootView, @NonNull AutoLinearLayout plans) {
    this.rootView = rootView;
    this.plans = plans;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkingPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkingPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_working_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one ID to check, this version skips the labeled block and throws directly where the
   * lookup fails.
   */
  @NonNull
  public static ActivityWorkingPlanListBinding bind(@NonNull View rootView) {
    AutoLinearLayout plans = rootView.findViewById(R.id.plans);
    if (plans == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("plans"));
    }
    // Cast is unchecked until runtime. A root other than ScrollView throws ClassCastException.
    return new ActivityWorkingPlanListBinding((ScrollView) rootView, plans);
  }
}
