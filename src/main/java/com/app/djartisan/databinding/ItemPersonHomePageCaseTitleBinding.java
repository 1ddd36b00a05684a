/*
 * Binds the item_person_home_page_case_title layout, the header section that the case card
 * bindings in this package reuse by calling bind on the included view. bind looks up the time
 * text, the expandable case content and the title by id, then builds the instance. A missing view
 * throws a NullPointerException naming it, and that exception passes out of the enclosing card's
 * bind uncaught.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.ExpandTextView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemPersonHomePageCaseTitleBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final ExpandTextView tvCaseContent;

  @NonNull
  public final TextView tvTitle;

  private ItemPersonHomePageCaseTitleBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView time,
      @NonNull ExpandTextView tvCaseContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.time = time;
    this.tvCaseContent = tvCaseContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonHomePageCaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonHomePageCaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_person_home_page_case_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonHomePageCaseTitleBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "tvCaseContent";
      ExpandTextView tvCaseContent = rootView.findViewById(R.id.tv_case_content);
      if (tvCaseContent == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The view passed in must itself be an AutoLinearLayout; when bind is called from a card
      // binding, this is the view found under layout_case_title.
      return new ItemPersonHomePageCaseTitleBinding((AutoLinearLayout) rootView, time,
          tvCaseContent, tvTitle);
    }
    // For example, a title section lacking tv_title gives a message ending in tvTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
