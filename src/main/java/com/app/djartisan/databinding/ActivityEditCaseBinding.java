/*
 * Binds the edit-case layout's two text inputs, its image list and three action controls to final
 * fields. inflate builds the tree from the layout and hands its root to bind. bind looks up each
 * view by ID in field order and then either builds the binding through the private constructor or
 * throws, naming the first view it did not find. The layout has no included sections, so every
 * field holds a plain view.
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

public final class ActivityEditCaseBinding implements ViewBinding {
  /**
   * Written with the fully qualified name, which is the same class as the imported
   * AutoLinearLayout. getRoot returns it with this narrower type instead of View.
   */
  @NonNull
  private final com.zhy.autolayout.AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnPreview;

  /**
   * Unlike the preview and release controls, which use the animation button type, quit is a plain
   * TextView, so callers work with it through the TextView API.
   */
  @NonNull
  public final TextView btnQuit;

  @NonNull
  public final RKAnimationButton btnRelease;

  @NonNull
  public final EditText caseContent;

  @NonNull
  public final EditText caseTitle;

  @NonNull
  public final AutoRecyclerView imageList;

  private ActivityEditCaseBinding(@NonNull com.zhy.autolayout.AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnPreview, @NonNull TextView btnQuit,
      @NonNull RKAnimationButton btnRelease, @NonNull EditText caseContent,
      @NonNull EditText caseTitle, @NonNull AutoRecyclerView imageList) {
    this.rootView = rootView;
    this.btnPreview = btnPreview;
    this.btnQuit = btnQuit;
    this.btnRelease = btnRelease;
    this.caseContent = caseContent;
    this.caseTitle = caseTitle;
    this.imageList = imageList;
  }

  @Override
  @NonNull
  public com.zhy.autolayout.AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params while keeping the
    // returned view as the layout root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_edit_case, parent, false);
    if (attachToParent) {
      // Attaches only when asked, and this path needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCaseBinding bind(@NonNull View rootView) {
    // Each step records the name of the view being looked up, so a missing one can be reported.
    String missingId;
    // The lookup order decides which name gets reported. For example, with both case_content and
    // case_title absent, the exception names "caseContent", because it is checked first.
    missingId: {
      missingId = "btnPreview";
      RKAnimationButton btnPreview = rootView.findViewById(R.id.btn_preview);
      if (btnPreview == null) {
        break missingId;
      }

      missingId = "btnQuit";
      TextView btnQuit = rootView.findViewById(R.id.btn_quit);
      if (btnQuit == null) {
        break missingId;
      }

      missingId = "btnRelease";
      RKAnimationButton btnRelease = rootView.findViewById(R.id.btn_release);
      if (btnRelease == null) {
        break missingId;
      }

      missingId = "caseContent";
      EditText caseContent = rootView.findViewById(R.id.case_content);
      if (caseContent == null) {
        break missingId;
      }

      missingId = "caseTitle";
      EditText caseTitle = rootView.findViewById(R.id.case_title);
      if (caseTitle == null) {
        break missingId;
      }

      missingId = "imageList";
      AutoRecyclerView imageList = rootView.findViewById(R.id.image_list);
      if (imageList == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the layout's root to be an
      // AutoLinearLayout.
      return new ActivityEditCaseBinding((com.zhy.autolayout.AutoLinearLayout) rootView, btnPreview,
          btnQuit, btnRelease, caseContent, caseTitle, imageList);
    }
    // Only reachable through a break, with missingId holding the last name assigned before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
