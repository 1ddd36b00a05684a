/*
 * Binds the activity_preview_case layout as typed fields for a close icon, a content text, an
 * image list and a title text, under an AutoLinearLayout root. inflate builds the tree and
 * optionally attaches it, then hands it to bind. bind looks up the four children in order and
 * either constructs the object or throws naming the first one it could not find.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityPreviewCaseBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView content;

  @NonNull
  public final AutoRecyclerView imageList;

  @NonNull
  public final TextView title;

  private ActivityPreviewCaseBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView content, @NonNull AutoRecyclerView imageList, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.content = content;
    this.imageList = imageList;
    this.title = title;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; addView below does the attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewCaseBinding bind(@NonNull View rootView) {
    // Set right before each break, so the throw below always has a name.
    String missingId;
    missingId: {
      // Order is btnClose, content, imageList, title; if content and title are both absent, only
      // "content" is reported.
      ImageView btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        missingId = "btnClose";
        break missingId;
      }
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        missingId = "content";
        break missingId;
      }
      AutoRecyclerView imageList = rootView.findViewById(R.id.image_list);
      if (imageList == null) {
        missingId = "imageList";
        break missingId;
      }
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }
      // The root cast throws ClassCastException unless the layout's top view is an
      // AutoLinearLayout.
      return new ActivityPreviewCaseBinding((AutoLinearLayout) rootView, btnClose, content,
          imageList, title);
    }
    // Uses field names in the message, for example "Missing required view with ID: imageList".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
