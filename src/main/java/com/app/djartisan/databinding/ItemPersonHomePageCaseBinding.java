/*
 * Binds the item_person_home_page_case layout, a case card with a title section, one image and a
 * reason block. bind resolves six entries by id in a fixed order. The title section is found as a
 * plain View and then passed to ItemPersonHomePageCaseTitleBinding.bind, so its time, content and
 * title views are checked as well. Any missing id aborts with a NullPointerException naming the
 * first failing field, and inflate always finishes through this same bind.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemPersonHomePageCaseBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout caseRoot;

  @NonNull
  public final RKAnimationImageView imageOneOne;

  /**
   * Holds the nested binding for the title section rather than a view; its own fields reach the
   * views inside that section.
   */
  @NonNull
  public final ItemPersonHomePageCaseTitleBinding layoutCaseTitle;

  @NonNull
  public final RKAnimationLinearLayout layoutOne;

  @NonNull
  public final AutoLinearLayout layoutReason;

  @NonNull
  public final TextView tvReason;

  private ItemPersonHomePageCaseBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout caseRoot, @NonNull RKAnimationImageView imageOneOne,
      @NonNull ItemPersonHomePageCaseTitleBinding layoutCaseTitle,
      @NonNull RKAnimationLinearLayout layoutOne, @NonNull AutoLinearLayout layoutReason,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.caseRoot = caseRoot;
    this.imageOneOne = imageOneOne;
    this.layoutCaseTitle = layoutCaseTitle;
    this.layoutOne = layoutOne;
    this.layoutReason = layoutReason;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonHomePageCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonHomePageCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_person_home_page_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonHomePageCaseBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "caseRoot";
      AutoLinearLayout caseRoot = rootView.findViewById(R.id.case_root);
      if (caseRoot == null) {
        break missingId;
      }

      missingId = "imageOneOne";
      RKAnimationImageView imageOneOne = rootView.findViewById(R.id.image_one_one);
      if (imageOneOne == null) {
        break missingId;
      }

      missingId = "layoutCaseTitle";
      // Typed as View because only the section's presence is checked here; the nested bind below
      // does the typed lookups.
      View layoutCaseTitle = rootView.findViewById(R.id.layout_case_title);
      if (layoutCaseTitle == null) {
        break missingId;
      }
      // If the title section exists but lacks one of its children, the exception comes from the
      // nested bind and names that child, such as tvCaseContent, rather than layoutCaseTitle. The
      // lookups that follow are then skipped.
      ItemPersonHomePageCaseTitleBinding binding_layoutCaseTitle = ItemPersonHomePageCaseTitleBinding.bind(layoutCaseTitle);

      missingId = "layoutOne";
      RKAnimationLinearLayout layoutOne = rootView.findViewById(R.id.layout_one);
      if (layoutOne == null) {
        break missingId;
      }

      missingId = "layoutReason";
      AutoLinearLayout layoutReason = rootView.findViewById(R.id.layout_reason);
      if (layoutReason == null) {
        break missingId;
      }

      missingId = "tvReason";
      TextView tvReason = rootView.findViewById(R.id.tv_reason);
      if (tvReason == null) {
        break missingId;
      }

      // caseRoot comes from its own id lookup and is stored apart from the root. The cast requires
      // the layout's top view to be an AutoLinearLayout.
      return new ItemPersonHomePageCaseBinding((AutoLinearLayout) rootView, caseRoot, imageOneOne,
          binding_layoutCaseTitle, layoutOne, layoutReason, tvReason);
    }
    // missingId holds the last name assigned before the break; for example, an absent
    // layout_reason gives a message ending in layoutReason.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
