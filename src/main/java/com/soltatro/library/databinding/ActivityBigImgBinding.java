/*
 * Gives typed access to the activity_big_img layout: a SubsamplingScaleImageView plus an included
 * title section wrapped in its own binding. inflate builds the view tree and passes its root to
 * bind. bind finds both children by ID and throws a NullPointerException naming the first one not
 * found.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityBigImgBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView bigLongImageView;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  private ActivityBigImgBinding(@NonNull AutoLinearLayout rootView,
      @NonNull SubsamplingScaleImageView bigLongImageView,
      @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.bigLongImageView = bigLongImageView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root. parent only supplies layout params,
    // and the next step attaches the view only when requested.
    View root = inflater.inflate(R.layout.activity_big_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigImgBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    missingId: {
      missingId = "bigLongImageView";
      // findViewById also checks rootView itself. A view with this ID but of another type fails
      // here with ClassCastException instead of NullPointerException.
      SubsamplingScaleImageView bigLongImageView = rootView.findViewById(R.id.big_long_imageView);
      if (bigLongImageView == null) {
        break missingId;
      }

      missingId = "titleLayout";
      View titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      // Reached only when both lookups succeed; a root that is not an AutoLinearLayout throws
      // ClassCastException.
      return new ActivityBigImgBinding((AutoLinearLayout) rootView, bigLongImageView,
          binding_titleLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
