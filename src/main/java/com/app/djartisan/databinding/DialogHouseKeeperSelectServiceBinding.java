/*
 * Binds the dialog_house_keeper_select_service layout to thirteen typed fields: confirm, need and
 * needNot buttons, the designList recycler, the setDay and setTime rows with their text views, and
 * the hint, title, ok, designOpenLayout and toOpenLayout views. inflate creates the tree and
 * passes its root to bind. bind looks up all thirteen children in order and either returns a
 * binding with every field set or throws, naming the first child that is missing. Callers then
 * read the public fields directly; the class holds no other state.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DialogHouseKeeperSelectServiceBinding implements ViewBinding {
  /**
   * Root view, exposed through getRoot as an AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton confirm;

  @NonNull
  public final AutoRecyclerView designList;

  @NonNull
  public final AutoLinearLayout designOpenLayout;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final RKAnimationButton need;

  @NonNull
  public final RKAnimationButton needNot;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final RKAnimationLinearLayout setDay;

  @NonNull
  public final TextView setDayTv;

  @NonNull
  public final RKAnimationLinearLayout setTime;

  @NonNull
  public final TextView setTimeTv;

  @NonNull
  public final AutoFrameLayout titleLayout;

  @NonNull
  public final AutoLinearLayout toOpenLayout;

  private DialogHouseKeeperSelectServiceBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton confirm, @NonNull AutoRecyclerView designList,
      @NonNull AutoLinearLayout designOpenLayout, @NonNull ImageView hint, @NonNull RKAnimationButton need,
      @NonNull RKAnimationButton needNot, @NonNull AutoLinearLayout okLayout,
      @NonNull RKAnimationLinearLayout setDay, @NonNull TextView setDayTv,
      @NonNull RKAnimationLinearLayout setTime, @NonNull TextView setTimeTv, @NonNull AutoFrameLayout titleLayout,
      @NonNull AutoLinearLayout toOpenLayout) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.designList = designList;
    this.designOpenLayout = designOpenLayout;
    this.hint = hint;
    this.need = need;
    this.needNot = needNot;
    this.okLayout = okLayout;
    this.setDay = setDay;
    this.setDayTv = setDayTv;
    this.setTime = setTime;
    this.setTimeTv = setTimeTv;
    this.titleLayout = titleLayout;
    this.toOpenLayout = toOpenLayout;
  }

  /**
   * Returns the concrete root type instead of plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHouseKeeperSelectServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are created from the root's layout_ attributes until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHouseKeeperSelectServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching it lets the root get parent-typed LayoutParams
    // while inflate still returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_house_keeper_select_service, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each view in declaration order and stops at the first null. Example: if set_day_tv is
   * absent but every earlier lookup succeeds, the error reads "Missing required view with ID:
   * setDayTv", using the field name, not the snake_case resource name.
   */
  @NonNull
  public static DialogHouseKeeperSelectServiceBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error message.
    String missingId;
    // A break here jumps straight to the throw, skipping the constructor call, with missingId
    // still holding the name set before the lookup that failed.
    missingId: {
      missingId = "confirm";
      RKAnimationButton confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      missingId = "designList";
      AutoRecyclerView designList = rootView.findViewById(R.id.design_list);
      if (designList == null) {
        break missingId;
      }

      missingId = "designOpenLayout";
      AutoLinearLayout designOpenLayout = rootView.findViewById(R.id.design_open_layout);
      if (designOpenLayout == null) {
        break missingId;
      }

      missingId = "hint";
      ImageView hint = rootView.findViewById(R.id.hint);
      if (hint == null) {
        break missingId;
      }

      missingId = "need";
      RKAnimationButton need = rootView.findViewById(R.id.need);
      if (need == null) {
        break missingId;
      }

      missingId = "needNot";
      RKAnimationButton needNot = rootView.findViewById(R.id.need_not);
      if (needNot == null) {
        break missingId;
      }

      missingId = "okLayout";
      AutoLinearLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingId;
      }

      missingId = "setDay";
      // findViewById searches the whole subtree under rootView, so setDay and setDayTv (and
      // likewise setTime and setTimeTv) are found at any depth. Each must exist on its own.
      RKAnimationLinearLayout setDay = rootView.findViewById(R.id.set_day);
      if (setDay == null) {
        break missingId;
      }

      missingId = "setDayTv";
      TextView setDayTv = rootView.findViewById(R.id.set_day_tv);
      if (setDayTv == null) {
        break missingId;
      }

      missingId = "setTime";
      RKAnimationLinearLayout setTime = rootView.findViewById(R.id.set_time);
      if (setTime == null) {
        break missingId;
      }

      missingId = "setTimeTv";
      TextView setTimeTv = rootView.findViewById(R.id.set_time_tv);
      if (setTimeTv == null) {
        break missingId;
      }

      missingId = "titleLayout";
      AutoFrameLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "toOpenLayout";
      AutoLinearLayout toOpenLayout = rootView.findViewById(R.id.to_open_layout);
      if (toOpenLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not an AutoLinearLayout.
      return new DialogHouseKeeperSelectServiceBinding((AutoLinearLayout) rootView, confirm,
          designList, designOpenLayout, hint, need, needNot, okLayout, setDay, setDayTv, setTime,
          setTimeTv, titleLayout, toOpenLayout);
    }
    // Only reachable by a break, so missingId never names a view that was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
