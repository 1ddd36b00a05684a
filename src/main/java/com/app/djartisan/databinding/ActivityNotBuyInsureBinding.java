/*
 * Binds the five children of the activity_not_buy_insure layout, two of them TextViews, to typed
 * fields under an AutoRelativeLayout root. The inflate overloads create that layout and pass its
 * root to bind. bind resolves icon_close, insure_but, notice, ok_layout and state in that order.
 * Success yields a holder of final references, while the first absent id is reported in a
 * NullPointerException.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityNotBuyInsureBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final RKAnimationButton insureBut;

  @NonNull
  public final TextView notice;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final TextView state;

  /**
   * Only stores its arguments; bind is the only caller, and it has already checked each one for
   * null.
   */
  private ActivityNotBuyInsureBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView iconClose, @NonNull RKAnimationButton insureBut, @NonNull TextView notice,
      @NonNull AutoLinearLayout okLayout, @NonNull TextView state) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.insureBut = insureBut;
    this.notice = notice;
    this.okLayout = okLayout;
    this.state = state;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotBuyInsureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller receives a detached root to place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotBuyInsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so LayoutInflater returns the layout's own root, which
    // bind needs, instead of parent; parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_not_buy_insure, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotBuyInsureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Every break leaves missingId assigned, so the throw after the block always has a field name
    // to report.
    missingId: {
      ImageView iconClose = rootView.findViewById(R.id.icon_close);
      if (iconClose == null) {
        missingId = "iconClose";
        break missingId;
      }

      RKAnimationButton insureBut = rootView.findViewById(R.id.insure_but);
      if (insureBut == null) {
        missingId = "insureBut";
        break missingId;
      }

      TextView notice = rootView.findViewById(R.id.notice);
      if (notice == null) {
        missingId = "notice";
        break missingId;
      }

      AutoLinearLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        missingId = "okLayout";
        break missingId;
      }

      TextView state = rootView.findViewById(R.id.state);
      if (state == null) {
        missingId = "state";
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast needs an AutoRelativeLayout root,
      // and any other root type throws a ClassCastException here.
      return new ActivityNotBuyInsureBinding((AutoRelativeLayout) rootView, iconClose, insureBut,
          notice, okLayout, state);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
