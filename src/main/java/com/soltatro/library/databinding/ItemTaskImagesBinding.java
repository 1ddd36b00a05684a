/*
 * Wraps the item_task_images layout: an AutoLinearLayout root with a View line02 and an
 * RKFlowLayout punchImages. bind resolves line02 first and punchImages second, and constructs the
 * binding only when both are found. The inflate overloads produce the root that bind consumes.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemTaskImagesBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View line02;

  @NonNull
  public final RKFlowLayout punchImages;

  private ItemTaskImagesBinding(@NonNull AutoLinearLayout rootView, @NonNull View line02,
      @NonNull RKFlowLayout punchImages) {
    this.rootView = rootView;
    this.line02 = line02;
    this.punchImages = punchImages;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    Object root = inflater.inflate(R.layout.item_task_images, parent, false);
    if (attachToParent) {
      parent.addView((View) root);
    }
    return bind((View) root);
  }

  @NonNull
  public static ItemTaskImagesBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId holds the name of the view currently being searched, so breaking out reports that
    // view. For example, the exception reads "Missing required view with ID: line02" when line02
    // is absent, even if punchImages is also missing.
    missingId: {
      id = R.id.line02;
      missingId = "line02";
      View line02 = rootView.findViewById(id);
      if (line02 == null) {
        break missingId;
      }

      id = R.id.punch_images;
      missingId = "punchImages";
      RKFlowLayout punchImages = rootView.findViewById(id);
      if (punchImages == null) {
        break missingId;
      }

      return new ItemTaskImagesBinding((AutoLinearLayout) rootView, line02, punchImages);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
