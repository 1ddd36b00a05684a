/*
 * Binds a confirmation-wait layout whose root is a relative layout holding two buttons, a close
 * icon and a container. Views come either from inflate, which builds the tree and then calls bind,
 * or from bind applied to an existing tree. bind resolves the four children by id in a fixed order
 * and throws naming the first one absent. Fields are final, so a binding describes one tree for
 * its whole life.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityWaitOwnerConfirmBinding implements ViewBinding {
  /**
   * Unlike the linear-root bindings, this root is an AutoRelativeLayout. bind casts the given view
   * to that type, so any other root type throws ClassCastException.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RKAnimationButton contactOwner;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final RKAnimationButton seeItem;

  /**
   * Private, reachable only from bind once all four views are confirmed present.
   */
  private ActivityWaitOwnerConfirmBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RKAnimationButton contactOwner, @NonNull ImageView iconClose,
      @NonNull AutoLinearLayout okLayout, @NonNull RKAnimationButton seeItem) {
    this.rootView = rootView;
    this.contactOwner = contactOwner;
    this.iconClose = iconClose;
    this.okLayout = okLayout;
    this.seeItem = seeItem;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitOwnerConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root lacks container layout params and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitOwnerConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the parent only provides layout params. The
    // explicit addView then attaches, so true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.activity_wait_owner_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitOwnerConfirmBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Example: a tree missing both contact_owner and see_item reports only contactOwner, because
      // it is checked first.
      id = R.id.contact_owner;
      RKAnimationButton contactOwner = rootView.findViewById(id);
      if (contactOwner == null) {
        missingId = "contactOwner";
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = rootView.findViewById(id);
      if (iconClose == null) {
        missingId = "iconClose";
        break missingId;
      }

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        missingId = "okLayout";
        break missingId;
      }

      id = R.id.see_item;
      RKAnimationButton seeItem = rootView.findViewById(id);
      if (seeItem == null) {
        missingId = "seeItem";
        break missingId;
      }

      // Only the root is cast; the children were already typed by their variable declarations
      // during lookup.
      return new ActivityWaitOwnerConfirmBinding((AutoRelativeLayout) rootView, contactOwner,
          iconClose, okLayout, seeItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
