/*
 * Holds typed references to the views of the upload-case layout: a cancel text view, preview and
 * release buttons, an image list and two text fields. There are two ways in. The inflate overloads
 * build the tree themselves, or a caller hands an existing tree to bind. Both end in bind, which
 * looks up each child by id and throws before any object exists if one is absent. Every field is
 * final and set once, so an instance stays tied to the single view tree it was built from.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityUploadCaseBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts whatever view it receives to AutoLinearLayout, so a tree
   * whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RKAnimationButton btnPreview;

  @NonNull
  public final RKAnimationButton btnRelease;

  @NonNull
  public final AutoRecyclerView imageList;

  @NonNull
  public final EditText titleContent;

  @NonNull
  public final EditText titleEt;

  private ActivityUploadCaseBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull RKAnimationButton btnPreview,
      @NonNull RKAnimationButton btnRelease, @NonNull AutoRecyclerView imageList,
      @NonNull EditText titleContent, @NonNull EditText titleEt) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPreview = btnPreview;
    this.btnRelease = btnRelease;
    this.imageList = imageList;
    this.titleContent = titleContent;
    this.titleEt = titleEt;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent here only supplies layout params for the
    // root. The explicit addView below does the attaching, which means a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so the binding covers only this copy of the layout.
    return bind(root);
  }

  @NonNull
  public static ActivityUploadCaseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the field name of the first missing view.
    int id;
    // Assigned only on a break path, just before control leaves the labeled block, and read only
    // by the throw.
    String missingId;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first one checked
      // is named, starting with btnCancel.
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        missingId = "btnCancel";
        break missingId;
      }

      id = R.id.btn_preview;
      RKAnimationButton btnPreview = rootView.findViewById(id);
      if (btnPreview == null) {
        missingId = "btnPreview";
        break missingId;
      }

      id = R.id.btn_release;
      RKAnimationButton btnRelease = rootView.findViewById(id);
      if (btnRelease == null) {
        missingId = "btnRelease";
        break missingId;
      }

      id = R.id.image_list;
      AutoRecyclerView imageList = rootView.findViewById(id);
      if (imageList == null) {
        missingId = "imageList";
        break missingId;
      }

      id = R.id.title_content;
      EditText titleContent = rootView.findViewById(id);
      if (titleContent == null) {
        missingId = "titleContent";
        break missingId;
      }

      id = R.id.title_et;
      EditText titleEt = rootView.findViewById(id);
      if (titleEt == null) {
        missingId = "titleEt";
        break missingId;
      }

      // Reached only when all six lookups found a view. Example: a tree holding btn_cancel and
      // btn_preview but no btn_release breaks out at the third check, and the message ends in
      // btnRelease.
      return new ActivityUploadCaseBinding((AutoLinearLayout) rootView, btnCancel, btnPreview,
          btnRelease, imageList, titleContent, titleEt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
