/*
 * Binds the dialog_normal_artisan_select_service layout to twelve typed child views under an
 * AutoLinearLayout root. The inflate overloads create the tree and always finish in bind. bind
 * resolves the twelve IDs one by one in declaration order and stops at the first one missing. It
 * builds the holder only when every view is present, so each public field is non-null for the
 * lifetime of an instance.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogNormalArtisanSelectServiceBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Three fields share the RKAnimationButton type: confirm, need and needNot. Each is looked up by
   * its own ID, so all three IDs must exist in the layout.
   */
  @NonNull
  public final RKAnimationButton confirm;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final RKAnimationButton need;

  @NonNull
  public final RKAnimationButton needNot;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final AutoLinearLayout phoneContactLayout;

  /**
   * setDay and setTime are RKAnimationLinearLayout containers, each paired by name with a TextView
   * field found through a separate ID.
   */
  @NonNull
  public final RKAnimationLinearLayout setDay;

  @NonNull
  public final TextView setDayTv;

  @NonNull
  public final RKAnimationLinearLayout setTime;

  @NonNull
  public final TextView setTimeTv;

  /**
   * The only AutoFrameLayout field; the other layout-typed fields are AutoLinearLayout or
   * RKAnimationLinearLayout.
   */
  @NonNull
  public final AutoFrameLayout titleLayout;

  @NonNull
  public final AutoLinearLayout toOpenLayout;

  /**
   * Private, so bind is the only way to build an instance, and it passes views only after all
   * twelve lookups succeed.
   */
  private DialogNormalArtisanSelectServiceBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton confirm, @NonNull ImageView hint, @NonNull RKAnimationButton need,
      @NonNull RKAnimationButton needNot, @NonNull AutoLinearLayout okLayout,
      @NonNull AutoLinearLayout phoneContactLayout, @NonNull RKAnimationLinearLayout setDay,
      @NonNull TextView setDayTv, @NonNull RKAnimationLinearLayout setTime,
      @NonNull TextView setTimeTv, @NonNull AutoFrameLayout titleLayout,
      @NonNull AutoLinearLayout toOpenLayout) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.hint = hint;
    this.need = need;
    this.needNot = needNot;
    this.okLayout = okLayout;
    this.phoneContactLayout = phoneContactLayout;
    this.setDay = setDay;
    this.setDayTv = setDayTv;
    this.setTime = setTime;
    this.setTimeTv = setTimeTv;
    this.titleLayout = titleLayout;
    this.toOpenLayout = toOpenLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalArtisanSelectServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false leaves the root detached and without parent layout params; the caller
    // is expected to place it, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalArtisanSelectServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflated root, not the parent, is what
    // bind receives. The manual addView below covers the attach case and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_normal_artisan_select_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalArtisanSelectServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, which is reported if the view is missing.
    int id;
    String missingName;
    missingId: {
      // Lookup order matches field order, so when several views are absent the reported name is
      // the earliest one in this list.
      id = R.id.confirm;
      missingName = "confirm";
      RKAnimationButton confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.hint;
      missingName = "hint";
      ImageView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.need;
      missingName = "need";
      RKAnimationButton need = rootView.findViewById(id);
      if (need == null) {
        break missingId;
      }

      id = R.id.need_not;
      missingName = "needNot";
      RKAnimationButton needNot = rootView.findViewById(id);
      if (needNot == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      missingName = "okLayout";
      AutoLinearLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.phone_contact_layout;
      missingName = "phoneContactLayout";
      AutoLinearLayout phoneContactLayout = rootView.findViewById(id);
      if (phoneContactLayout == null) {
        break missingId;
      }

      // setDay and setDayTv are searched independently from the root; finding one does not imply
      // the other exists.
      id = R.id.set_day;
      missingName = "setDay";
      RKAnimationLinearLayout setDay = rootView.findViewById(id);
      if (setDay == null) {
        break missingId;
      }

      id = R.id.set_day_tv;
      missingName = "setDayTv";
      TextView setDayTv = rootView.findViewById(id);
      if (setDayTv == null) {
        break missingId;
      }

      id = R.id.set_time;
      missingName = "setTime";
      RKAnimationLinearLayout setTime = rootView.findViewById(id);
      if (setTime == null) {
        break missingId;
      }

      id = R.id.set_time_tv;
      missingName = "setTimeTv";
      TextView setTimeTv = rootView.findViewById(id);
      if (setTimeTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      missingName = "titleLayout";
      AutoFrameLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all twelve views were found.
      id = R.id.to_open_layout;
      missingName = "toOpenLayout";
      AutoLinearLayout toOpenLayout = rootView.findViewById(id);
      if (toOpenLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several neighbours share
      // a type, such as need and needNot or okLayout and phoneContactLayout, so swapping them
      // would still compile.
      return new DialogNormalArtisanSelectServiceBinding((AutoLinearLayout) rootView, confirm, hint,
          need, needNot, okLayout, phoneContactLayout, setDay, setDayTv, setTime, setTimeTv,
          titleLayout, toOpenLayout);
    }
    // Reached only through a break; for example, a layout missing set_time_tv reports setTimeTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
