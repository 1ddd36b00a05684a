/*
 * Binds the activity_call_not_done layout, rooted in an AutoRelativeLayout, to fields for a close
 * icon, a content layout and a button. inflate creates the layout and hands the root to bind. bind
 * finds all three by id and passes them to the private constructor, or throws naming the first
 * field it could not find.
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

public final class ActivityCallNotDoneBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final RKAnimationButton toDone;

  private ActivityCallNotDoneBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView iconClose, @NonNull AutoLinearLayout okLayout,
      @NonNull RKAnimationButton toDone) {
    this.rootView = rootView;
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
  public static ActivityCallNotDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallNotDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not the parent, is returned; the parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.activity_call_not_done, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallNotDoneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its field name for the error message.
    String missingId;
    // Checks follow field-name order, so with icon_close and to_done both absent only "iconClose"
    // is reported.
    missingView: {
      missingId = "iconClose";
      ImageView iconClose = (ImageView) rootView.findViewById(R.id.icon_close);
      if (iconClose == null) {
        break missingView;
      }

      missingId = "okLayout";
      // Here okLayout is an AutoLinearLayout, not the MyScrollView used under the same field name
      // in other bindings. A view of another class with this id throws ClassCastException.
      AutoLinearLayout okLayout = (AutoLinearLayout) rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingView;
      }

      missingId = "toDone";
      RKAnimationButton toDone = (RKAnimationButton) rootView.findViewById(R.id.to_done);
      if (toDone == null) {
        break missingView;
      }

      // Reached only when all three lookups succeeded; the root is cast to AutoRelativeLayout, so
      // bind must get this layout's root.
      return new ActivityCallNotDoneBinding((AutoRelativeLayout) rootView, iconClose, okLayout,
          toDone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
