/*
 * Gives typed access to seven views of the dialog_work_modify_time layout: four RKAnimationButtons
 * (confirm, setDay, setTime, userAppointTime), a hint image, and the okLayout and titleLayout
 * containers. Both inflate overloads build the tree and pass it to bind, which resolves the
 * children by id one after another and throws on the first absent one; otherwise the private
 * constructor stores them in final fields.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogWorkModifyTimeBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after the cast to AutoLinearLayout; okLayout has the same type
   * but is a child found by id.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton confirm;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final RKAnimationButton setDay;

  @NonNull
  public final RKAnimationButton setTime;

  @NonNull
  public final AutoFrameLayout titleLayout;

  @NonNull
  public final RKAnimationButton userAppointTime;

  private DialogWorkModifyTimeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton confirm, @NonNull ImageView hint,
      @NonNull AutoLinearLayout okLayout, @NonNull RKAnimationButton setDay,
      @NonNull RKAnimationButton setTime, @NonNull AutoFrameLayout titleLayout,
      @NonNull RKAnimationButton userAppointTime) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.hint = hint;
    this.okLayout = okLayout;
    this.setDay = setDay;
    this.setTime = setTime;
    this.titleLayout = titleLayout;
    this.userAppointTime = userAppointTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkModifyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the tree comes back unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkModifyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the optional add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_work_modify_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkModifyTimeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its field name.
    String missingId;
    // The seven checks run in field order, so with both set_day and user_appoint_time missing,
    // only setDay is named.
    missingView: {
      missingId = "confirm";
      RKAnimationButton confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingView;
      }

      missingId = "hint";
      ImageView hint = rootView.findViewById(R.id.hint);
      if (hint == null) {
        break missingView;
      }

      missingId = "okLayout";
      AutoLinearLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingView;
      }

      missingId = "setDay";
      RKAnimationButton setDay = rootView.findViewById(R.id.set_day);
      if (setDay == null) {
        break missingView;
      }

      missingId = "setTime";
      RKAnimationButton setTime = rootView.findViewById(R.id.set_time);
      if (setTime == null) {
        break missingView;
      }

      missingId = "titleLayout";
      AutoFrameLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingView;
      }

      missingId = "userAppointTime";
      RKAnimationButton userAppointTime = rootView.findViewById(R.id.user_appoint_time);
      if (userAppointTime == null) {
        break missingView;
      }

      // Reached only when all seven lookups returned views; a root that is not an AutoLinearLayout
      // still throws ClassCastException at this cast.
      return new DialogWorkModifyTimeBinding((AutoLinearLayout) rootView, confirm, hint, okLayout,
          setDay, setTime, titleLayout, userAppointTime);
    }
    // missingId holds the field name set just before the failing lookup, e.g. userAppointTime
    // rather than user_appoint_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
