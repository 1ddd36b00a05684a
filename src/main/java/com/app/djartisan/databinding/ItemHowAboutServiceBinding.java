/*
 * Binds one item_how_about_service entry under an AutoLinearLayout root and exposes two animated
 * buttons, an animated relative layout, three text views and a plain line view. The inflate
 * overloads inflate the layout and pass it to bind, which checks seven child ids in field order
 * and returns the binding only when every one resolves. A missing child aborts with a
 * NullPointerException naming the first absent field, so callers never receive a binding with null
 * fields.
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
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemHowAboutServiceBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butLookVideo;

  @NonNull
  public final RKAnimationButton butNumber;

  @NonNull
  public final RKAnimationRelativeLayout layoutVideo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNode;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final View viewLine;

  private ItemHowAboutServiceBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butLookVideo, @NonNull RKAnimationButton butNumber,
      @NonNull RKAnimationRelativeLayout layoutVideo, @NonNull TextView tvDesc,
      @NonNull TextView tvNode, @NonNull TextView tvVideoTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.butLookVideo = butLookVideo;
    this.butNumber = butNumber;
    this.layoutVideo = layoutVideo;
    this.tvDesc = tvDesc;
    this.tvNode = tvNode;
    this.tvVideoTitle = tvVideoTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHowAboutServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHowAboutServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is done by hand below, and that branch
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_how_about_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHowAboutServiceBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is definitely assigned on every path that leaves the block by break, which is what
    // lets the throw after the block use it.
    missingId: {
      RKAnimationButton butLookVideo =
          (RKAnimationButton) rootView.findViewById(R.id.but_look_video);
      if (butLookVideo == null) {
        missingId = "butLookVideo";
        break missingId;
      }

      RKAnimationButton butNumber = (RKAnimationButton) rootView.findViewById(R.id.but_number);
      if (butNumber == null) {
        missingId = "butNumber";
        break missingId;
      }

      RKAnimationRelativeLayout layoutVideo =
          (RKAnimationRelativeLayout) rootView.findViewById(R.id.layout_video);
      if (layoutVideo == null) {
        missingId = "layoutVideo";
        break missingId;
      }

      TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        missingId = "tvDesc";
        break missingId;
      }

      TextView tvNode = (TextView) rootView.findViewById(R.id.tv_node);
      if (tvNode == null) {
        missingId = "tvNode";
        break missingId;
      }

      TextView tvVideoTitle = (TextView) rootView.findViewById(R.id.tv_video_title);
      if (tvVideoTitle == null) {
        missingId = "tvVideoTitle";
        break missingId;
      }

      // Found without a cast, since the field is a plain View; any view type with id view_line is
      // accepted.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        missingId = "viewLine";
        break missingId;
      }

      // All seven children exist at this point. The cast of rootView is the last check and fails
      // with ClassCastException if the root is not an AutoLinearLayout.
      return new ItemHowAboutServiceBinding((AutoLinearLayout) rootView, butLookVideo, butNumber,
          layoutVideo, tvDesc, tvNode, tvVideoTitle, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
