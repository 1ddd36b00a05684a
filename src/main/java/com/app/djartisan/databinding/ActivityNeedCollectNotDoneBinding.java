/*
 * Binds the four children of the activity_need_collect_not_done layout to typed fields under an
 * AutoRelativeLayout root. inflate produces the view tree and hands it to bind. bind looks up
 * contact_owner, icon_close, ok_layout and to_done in that order, then either builds the binding
 * or throws a NullPointerException naming the first absent one.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityNeedCollectNotDoneBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RKAnimationButton contactOwner;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final RKAnimationButton toDone;

  private ActivityNeedCollectNotDoneBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RKAnimationButton contactOwner, @NonNull ImageView iconClose,
      @NonNull AutoLinearLayout okLayout, @NonNull RKAnimationButton toDone) {
    this.rootView = rootView;
    this.contactOwner = contactOwner;
    this.iconClose = iconClose;
    this.okLayout = okLayout;
    this.toDone = toDone;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeedCollectNotDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is unattached and the caller must add it to a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeedCollectNotDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the return value is the layout root rather than
    // parent; attaching, if asked for, happens just below.
    View root = inflater.inflate(R.layout.activity_need_collect_not_done, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeedCollectNotDoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      RKAnimationButton contactOwner = rootView.findViewById(R.id.contact_owner);
      if (contactOwner == null) {
        missingId = "contactOwner";
        break missingId;
      }

      ImageView iconClose = rootView.findViewById(R.id.icon_close);
      if (iconClose == null) {
        missingId = "iconClose";
        break missingId;
      }

      AutoLinearLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        missingId = "okLayout";
        break missingId;
      }

      RKAnimationButton toDone = rootView.findViewById(R.id.to_done);
      if (toDone == null) {
        missingId = "toDone";
        break missingId;
      }

      // The root must be an AutoRelativeLayout for this cast to succeed. okLayout is typed
      // AutoLinearLayout here, unlike the AutoRelativeLayout bound under the same id in
      // ActivityNeedCollectBinding, so each binding checks the type its own layout declares.
      return new ActivityNeedCollectNotDoneBinding((AutoRelativeLayout) rootView, contactOwner,
          iconClose, okLayout, toDone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
