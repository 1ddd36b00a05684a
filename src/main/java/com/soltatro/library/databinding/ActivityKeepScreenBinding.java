/*
 * Gives typed access to the activity_keep_screen layout, exposing two AutoLinearLayout containers
 * and a TextView as final fields. inflate builds the view tree and hands its root to bind. bind
 * looks up the three children by ID in a fixed order and throws a NullPointerException naming the
 * first one not found. No included sections are nested here, so every field is a plain view.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityKeepScreenBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout itemQuick;

  @NonNull
  public final TextView itemTip;

  @NonNull
  public final AutoLinearLayout layout;

  private ActivityKeepScreenBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout itemQuick, @NonNull TextView itemTip,
      @NonNull AutoLinearLayout layout) {
    this.rootView = rootView;
    this.itemQuick = itemQuick;
    this.itemTip = itemTip;
    this.layout = layout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeepScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeepScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_keep_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeepScreenBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    // Lookups run itemQuick, itemTip, layout. If itemTip and layout are both absent, the message
    // reads "Missing required view with ID: itemTip", and only once that is fixed is layout
    // reported.
    missingId: {
      missingId = "itemQuick";
      AutoLinearLayout itemQuick = rootView.findViewById(R.id.item_quick);
      if (itemQuick == null) {
        break missingId;
      }

      missingId = "itemTip";
      TextView itemTip = rootView.findViewById(R.id.item_tip);
      if (itemTip == null) {
        break missingId;
      }

      missingId = "layout";
      AutoLinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      // itemQuick and layout are both AutoLinearLayout, so the compiler cannot catch them being
      // passed in each other's positions. The root cast throws ClassCastException for any other
      // root type.
      return new ActivityKeepScreenBinding((AutoLinearLayout) rootView, itemQuick, itemTip,
          layout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
