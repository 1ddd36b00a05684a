/*
 * Binds the item_person_home_page_case_img_three layout, a case card that holds three images along
 * with the same title section and reason block as the single-image card. bind looks up eight ids
 * in a fixed order, hands the title section to ItemPersonHomePageCaseTitleBinding.bind, and passes
 * every result to the private constructor. A missing id stops the sequence with a
 * NullPointerException naming the first failing field. Both inflate overloads end in bind, so a
 * built instance always has every field set.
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

public final class ItemPersonHomePageCaseImgThreeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout caseRoot;

  @NonNull
  public final RKAnimationImageView imageThreeOne;

  @NonNull
  public final RKAnimationImageView imageThreeThree;

  @NonNull
  public final RKAnimationImageView imageThreeTwo;

  /**
   * Holds the nested title binding, not a view; its getRoot returns the view that bind found under
   * layout_case_title.
   */
  @NonNull
  public final ItemPersonHomePageCaseTitleBinding layoutCaseTitle;

  @NonNull
  public final AutoLinearLayout layoutReason;

  @NonNull
  public final RKAnimationLinearLayout layoutThree;

  @NonNull
  public final TextView tvReason;

  private ItemPersonHomePageCaseImgThreeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout caseRoot, @NonNull RKAnimationImageView imageThreeOne,
      @NonNull RKAnimationImageView imageThreeThree, @NonNull RKAnimationImageView imageThreeTwo,
      @NonNull ItemPersonHomePageCaseTitleBinding layoutCaseTitle,
      @NonNull AutoLinearLayout layoutReason, @NonNull RKAnimationLinearLayout layoutThree,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.caseRoot = caseRoot;
    this.imageThreeOne = imageThreeOne;
    this.imageThreeThree = imageThreeThree;
    this.imageThreeTwo = imageThreeTwo;
    this.layoutCaseTitle = layoutCaseTitle;
    this.layoutReason = layoutReason;
    this.layoutThree = layoutThree;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonHomePageCaseImgThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonHomePageCaseImgThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_person_home_page_case_img_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonHomePageCaseImgThreeBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "caseRoot";
      AutoLinearLayout caseRoot = rootView.findViewById(R.id.case_root);
      if (caseRoot == null) {
        break missingId;
      }

      missingId = "imageThreeOne";
      RKAnimationImageView imageThreeOne = rootView.findViewById(R.id.image_three_one);
      if (imageThreeOne == null) {
        break missingId;
      }

      missingId = "imageThreeThree";
      // imageThreeThree is looked up before imageThreeTwo, so when both are missing the message
      // names imageThreeThree.
      RKAnimationImageView imageThreeThree = rootView.findViewById(R.id.image_three_three);
      if (imageThreeThree == null) {
        break missingId;
      }

      missingId = "imageThreeTwo";
      RKAnimationImageView imageThreeTwo = rootView.findViewById(R.id.image_three_two);
      if (imageThreeTwo == null) {
        break missingId;
      }

      missingId = "layoutCaseTitle";
      // Only the section's existence is checked here. The nested bind performs the typed lookups
      // inside the title section and throws with its own child's name if one of them is absent.
      View layoutCaseTitle = rootView.findViewById(R.id.layout_case_title);
      if (layoutCaseTitle == null) {
        break missingId;
      }
      ItemPersonHomePageCaseTitleBinding binding_layoutCaseTitle = ItemPersonHomePageCaseTitleBinding.bind(layoutCaseTitle);

      missingId = "layoutReason";
      AutoLinearLayout layoutReason = rootView.findViewById(R.id.layout_reason);
      if (layoutReason == null) {
        break missingId;
      }

      missingId = "layoutThree";
      RKAnimationLinearLayout layoutThree = rootView.findViewById(R.id.layout_three);
      if (layoutThree == null) {
        break missingId;
      }

      missingId = "tvReason";
      TextView tvReason = rootView.findViewById(R.id.tv_reason);
      if (tvReason == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, with imageThreeThree before imageThreeTwo.
      // The three images share a type, so swapping them would still compile but would assign the
      // wrong views to the fields.
      return new ItemPersonHomePageCaseImgThreeBinding((AutoLinearLayout) rootView, caseRoot,
          imageThreeOne, imageThreeThree, imageThreeTwo, binding_layoutCaseTitle, layoutReason,
          layoutThree, tvReason);
    }
    // For example, if layout_three is absent, the message ends in layoutThree and tvReason is
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
