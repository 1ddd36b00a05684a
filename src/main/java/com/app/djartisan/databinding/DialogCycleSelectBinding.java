/*
 * Holds typed references to the views of the dialog_cycle_select layout: a close icon, seven day
 * rows (dayMon, dayTue, dayWed, dayThe, dayFri, daySat, daySun), each with an icon of the same
 * suffix, plus an ok layout and a title layout. Callers get an instance from inflate, which builds
 * the view tree and passes its root to bind; bind can also be called directly on a tree that was
 * inflated elsewhere. bind finds every required view before the private constructor runs, so each
 * public field is set once and is never null afterwards.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogCycleSelectBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot with its concrete
   * RKAnimationLinearLayout type.
   */
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AutoLinearLayout dayFri;

  @NonNull
  public final AutoLinearLayout dayMon;

  @NonNull
  public final AutoLinearLayout daySat;

  @NonNull
  public final AutoLinearLayout daySun;

  @NonNull
  public final AutoLinearLayout dayThe;

  @NonNull
  public final AutoLinearLayout dayTue;

  @NonNull
  public final AutoLinearLayout dayWed;

  @NonNull
  public final ImageView iconFri;

  @NonNull
  public final ImageView iconMon;

  @NonNull
  public final ImageView iconSat;

  @NonNull
  public final ImageView iconSun;

  @NonNull
  public final ImageView iconThe;

  @NonNull
  public final ImageView iconTue;

  @NonNull
  public final ImageView iconWed;

  @NonNull
  public final RKAnimationLinearLayout okLayout;

  @NonNull
  public final AutoFrameLayout titleLayout;

  private DialogCycleSelectBinding(@NonNull RKAnimationLinearLayout rootView, @NonNull ImageView close,
      @NonNull AutoLinearLayout dayFri, @NonNull AutoLinearLayout dayMon, @NonNull AutoLinearLayout daySat,
      @NonNull AutoLinearLayout daySun, @NonNull AutoLinearLayout dayThe, @NonNull AutoLinearLayout dayTue,
      @NonNull AutoLinearLayout dayWed, @NonNull ImageView iconFri, @NonNull ImageView iconMon,
      @NonNull ImageView iconSat, @NonNull ImageView iconSun, @NonNull ImageView iconThe, @NonNull ImageView iconTue,
      @NonNull ImageView iconWed, @NonNull RKAnimationLinearLayout okLayout,
      @NonNull AutoFrameLayout titleLayout) {
    this.rootView = rootView;
    this.close = close;
    this.dayFri = dayFri;
    this.dayMon = dayMon;
    this.daySat = daySat;
    this.daySun = daySun;
    this.dayThe = dayThe;
    this.dayTue = dayTue;
    this.dayWed = dayWed;
    this.iconFri = iconFri;
    this.iconMon = iconMon;
    this.iconSat = iconSat;
    this.iconSun = iconSun;
    this.iconThe = iconThe;
    this.iconTue = iconTue;
    this.iconWed = iconWed;
    this.okLayout = okLayout;
    this.titleLayout = titleLayout;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot, so callers can use the
   * RKAnimationLinearLayout without casting.
   */
  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater creates no LayoutParams from the root's layout_ attributes,
   * and the view is not attached anywhere.
   */
  @NonNull
  public static DialogCycleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCycleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams that suit that parent, but
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent;
    // bind needs that root.
    View root = inflater.inflate(R.layout.dialog_cycle_select, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order; findViewById searches rootView and all of its
   * descendants. The first lookup that finds nothing ends the search, so only that view is
   * reported even if several are missing. Example: a layout that has close and day_fri but no
   * day_mon fails with "Missing required view with ID: dayMon", which is the field name and not
   * the resource name day_mon.
   */
  @NonNull
  public static DialogCycleSelectBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error message.
    String missingId;
    // A break from this labeled block skips the return and lands on the throw below, carrying the
    // name assigned just before the failed lookup.
    missingId: {
      missingId = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "dayFri";
      AutoLinearLayout dayFri = rootView.findViewById(R.id.day_fri);
      if (dayFri == null) {
        break missingId;
      }

      missingId = "dayMon";
      AutoLinearLayout dayMon = rootView.findViewById(R.id.day_mon);
      if (dayMon == null) {
        break missingId;
      }

      missingId = "daySat";
      AutoLinearLayout daySat = rootView.findViewById(R.id.day_sat);
      if (daySat == null) {
        break missingId;
      }

      missingId = "daySun";
      AutoLinearLayout daySun = rootView.findViewById(R.id.day_sun);
      if (daySun == null) {
        break missingId;
      }

      missingId = "dayThe";
      AutoLinearLayout dayThe = rootView.findViewById(R.id.day_the);
      if (dayThe == null) {
        break missingId;
      }

      missingId = "dayTue";
      AutoLinearLayout dayTue = rootView.findViewById(R.id.day_tue);
      if (dayTue == null) {
        break missingId;
      }

      missingId = "dayWed";
      AutoLinearLayout dayWed = rootView.findViewById(R.id.day_wed);
      if (dayWed == null) {
        break missingId;
      }

      missingId = "iconFri";
      ImageView iconFri = rootView.findViewById(R.id.icon_fri);
      if (iconFri == null) {
        break missingId;
      }

      missingId = "iconMon";
      ImageView iconMon = rootView.findViewById(R.id.icon_mon);
      if (iconMon == null) {
        break missingId;
      }

      missingId = "iconSat";
      ImageView iconSat = rootView.findViewById(R.id.icon_sat);
      if (iconSat == null) {
        break missingId;
      }

      missingId = "iconSun";
      ImageView iconSun = rootView.findViewById(R.id.icon_sun);
      if (iconSun == null) {
        break missingId;
      }

      missingId = "iconThe";
      ImageView iconThe = rootView.findViewById(R.id.icon_the);
      if (iconThe == null) {
        break missingId;
      }

      missingId = "iconTue";
      ImageView iconTue = rootView.findViewById(R.id.icon_tue);
      if (iconTue == null) {
        break missingId;
      }

      missingId = "iconWed";
      ImageView iconWed = rootView.findViewById(R.id.icon_wed);
      if (iconWed == null) {
        break missingId;
      }

      missingId = "okLayout";
      RKAnimationLinearLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingId;
      }

      missingId = "titleLayout";
      AutoFrameLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires the passed root itself to be an RKAnimationLinearLayout; any other type
      // throws ClassCastException even after all seventeen lookups have succeeded.
      return new DialogCycleSelectBinding((RKAnimationLinearLayout) rootView, close, dayFri, dayMon,
          daySat, daySun, dayThe, dayTue, dayWed, iconFri, iconMon, iconSat, iconSun, iconThe,
          iconTue, iconWed, okLayout, titleLayout);
    }
    // Reached only through a break, so missingId always names a lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
