/*
 * Binds the item_person_home_page_case_img_two layout, the two-image form of the case card, with
 * the shared title section and reason block. bind resolves seven ids in order, wraps the title
 * section with ItemPersonHomePageCaseTitleBinding.bind, and passes the results to the private
 * constructor. A missing id ends the labeled block and throws a NullPointerException naming the
 * first absent field. The inflate overloads only create the view tree and leave the rest to bind.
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

public final class ItemPersonHomePageCaseImgTwoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout caseRoot;

  @NonNull
  public final RKAnimationImageView imageTwoOne;

  @NonNull
  public final RKAnimationImageView imageTwoTwo;

  /**
   * Holds the nested binding over the title section; for example, layoutCaseTitle.tvTitle reaches
   * the title text inside this card.
   */
  @NonNull
  public final ItemPersonHomePageCaseTitleBinding layoutCaseTitle;

  @NonNull
  public final AutoLinearLayout layoutReason;

  @NonNull
  public final RKAnimationLinearLayout layoutTwo;

  @NonNull
  public final TextView tvReason;

  private ItemPersonHomePageCaseImgTwoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout caseRoot, @NonNull RKAnimationImageView imageTwoOne,
      @NonNull RKAnimationImageView imageTwoTwo,
      @NonNull ItemPersonHomePageCaseTitleBinding layoutCaseTitle,
      @NonNull AutoLinearLayout layoutReason, @NonNull RKAnimationLinearLayout layoutTwo,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.caseRoot = caseRoot;
    this.imageTwoOne = imageTwoOne;
    this.imageTwoTwo = imageTwoTwo;
    this.layoutCaseTitle = layoutCaseTitle;
    this.layoutReason = layoutReason;
    this.layoutTwo = layoutTwo;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonHomePageCaseImgTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonHomePageCaseImgTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater build the root's layout
    // params from that parent. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.item_person_home_page_case_img_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonHomePageCaseImgTwoBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "caseRoot";
      AutoLinearLayout caseRoot = rootView.findViewById(R.id.case_root);
      if (caseRoot == null) {
        break missingId;
      }

      missingId = "imageTwoOne";
      RKAnimationImageView imageTwoOne = rootView.findViewById(R.id.image_two_one);
      if (imageTwoOne == null) {
        break missingId;
      }

      missingId = "imageTwoTwo";
      RKAnimationImageView imageTwoTwo = rootView.findViewById(R.id.image_two_two);
      if (imageTwoTwo == null) {
        break missingId;
      }

      missingId = "layoutCaseTitle";
      View layoutCaseTitle = rootView.findViewById(R.id.layout_case_title);
      // A missing title section stops here under the name layoutCaseTitle. A section that is
      // present but missing a child fails inside the nested bind, under that child's name.
      if (layoutCaseTitle == null) {
        break missingId;
      }
      ItemPersonHomePageCaseTitleBinding binding_layoutCaseTitle = ItemPersonHomePageCaseTitleBinding.bind(layoutCaseTitle);

      missingId = "layoutReason";
      AutoLinearLayout layoutReason = rootView.findViewById(R.id.layout_reason);
      if (layoutReason == null) {
        break missingId;
      }

      missingId = "layoutTwo";
      RKAnimationLinearLayout layoutTwo = rootView.findViewById(R.id.layout_two);
      if (layoutTwo == null) {
        break missingId;
      }

      missingId = "tvReason";
      TextView tvReason = rootView.findViewById(R.id.tv_reason);
      if (tvReason == null) {
        break missingId;
      }

      // The root cast requires an AutoLinearLayout at the top of the layout. imageTwoOne and
      // imageTwoTwo share a type, so their argument order must match the constructor's, or the
      // wrong views would be assigned without any compile error.
      return new ItemPersonHomePageCaseImgTwoBinding((AutoLinearLayout) rootView, caseRoot,
          imageTwoOne, imageTwoTwo, binding_layoutCaseTitle, layoutReason, layoutTwo, tvReason);
    }
    // For example, a missing tv_reason, the last lookup, still produces a message ending in
    // tvReason, even though every other view was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
