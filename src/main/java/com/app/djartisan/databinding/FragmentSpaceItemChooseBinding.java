/*
 * Gives typed access to the fragment_space_item_choose layout, which holds three lists, several
 * AutoLinearLayout and RKAnimationLinearLayout containers, a scroll view and two text views under
 * an AutoLinearLayout root. The inflate overloads inflate the layout and call bind. bind looks up
 * eleven ids in a fixed order, casting each result to its declared type. It constructs the object
 * only after every lookup succeeds and otherwise throws, naming the first missing field. There are
 * no included layouts here, so every field is a direct view rather than a nested binding.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentSpaceItemChooseBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView imageList;

  /**
   * Container found under layout_acceptance_criteria; its list is reAcceptanceCriteria, a separate
   * field.
   */
  @NonNull
  public final RKAnimationLinearLayout layoutAcceptanceCriteria;

  @NonNull
  public final AutoLinearLayout layoutAdvanceItem;

  @NonNull
  public final AutoLinearLayout layoutChoice;

  @NonNull
  public final AutoLinearLayout layoutImageRoot;

  /**
   * Found under layout_item and typed as RKAnimationLinearLayout, so the layout must declare that
   * class for this id.
   */
  @NonNull
  public final RKAnimationLinearLayout layoutItem;

  @NonNull
  public final AutoRecyclerView reAcceptanceCriteria;

  @NonNull
  public final AutoRecyclerView reModuleItem;

  /**
   * Found under id scrollView, which uses camel case in the layout rather than the underscore
   * style of the other ids.
   */
  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView tvAdvance;

  @NonNull
  public final TextView tvImageItemName;

  private FragmentSpaceItemChooseBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView imageList,
      @NonNull RKAnimationLinearLayout layoutAcceptanceCriteria,
      @NonNull AutoLinearLayout layoutAdvanceItem, @NonNull AutoLinearLayout layoutChoice,
      @NonNull AutoLinearLayout layoutImageRoot, @NonNull RKAnimationLinearLayout layoutItem,
      @NonNull AutoRecyclerView reAcceptanceCriteria, @NonNull AutoRecyclerView reModuleItem,
      @NonNull MyScrollView scrollView, @NonNull TextView tvAdvance,
      @NonNull TextView tvImageItemName) {
    this.rootView = rootView;
    this.imageList = imageList;
    this.layoutAcceptanceCriteria = layoutAcceptanceCriteria;
    this.layoutAdvanceItem = layoutAdvanceItem;
    this.layoutChoice = layoutChoice;
    this.layoutImageRoot = layoutImageRoot;
    this.layoutItem = layoutItem;
    this.reAcceptanceCriteria = reAcceptanceCriteria;
    this.reModuleItem = reModuleItem;
    this.scrollView = scrollView;
    this.tvAdvance = tvAdvance;
    this.tvImageItemName = tvImageItemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added to parent
    // afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_space_item_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceItemChooseBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingId;
    // Each of the eleven lookups either succeeds or breaks here with its field name, so later ids
    // are not searched after the first gap. For example, if layout_choice and tv_advance are both
    // missing, the message names only layoutChoice.
    missingId: {
      AutoRecyclerView imageList = (AutoRecyclerView) rootView.findViewById(R.id.image_list);
      if (imageList == null) {
        missingId = "imageList";
        break missingId;
      }

      // Each cast is unchecked, so a view that has this id but is not an RKAnimationLinearLayout
      // fails with a ClassCastException rather than the missing-view message.
      RKAnimationLinearLayout layoutAcceptanceCriteria = (RKAnimationLinearLayout) rootView.findViewById(R.id.layout_acceptance_criteria);
      if (layoutAcceptanceCriteria == null) {
        missingId = "layoutAcceptanceCriteria";
        break missingId;
      }

      AutoLinearLayout layoutAdvanceItem = (AutoLinearLayout) rootView.findViewById(R.id.layout_advance_item);
      if (layoutAdvanceItem == null) {
        missingId = "layoutAdvanceItem";
        break missingId;
      }

      AutoLinearLayout layoutChoice = (AutoLinearLayout) rootView.findViewById(R.id.layout_choice);
      if (layoutChoice == null) {
        missingId = "layoutChoice";
        break missingId;
      }

      // layout_image_root and image_list are looked up separately, and nothing here checks that
      // one contains the other.
      AutoLinearLayout layoutImageRoot = (AutoLinearLayout) rootView.findViewById(R.id.layout_image_root);
      if (layoutImageRoot == null) {
        missingId = "layoutImageRoot";
        break missingId;
      }

      RKAnimationLinearLayout layoutItem = (RKAnimationLinearLayout) rootView.findViewById(R.id.layout_item);
      if (layoutItem == null) {
        missingId = "layoutItem";
        break missingId;
      }

      AutoRecyclerView reAcceptanceCriteria = (AutoRecyclerView) rootView.findViewById(R.id.re_acceptance_criteria);
      if (reAcceptanceCriteria == null) {
        missingId = "reAcceptanceCriteria";
        break missingId;
      }

      AutoRecyclerView reModuleItem = (AutoRecyclerView) rootView.findViewById(R.id.re_module_item);
      if (reModuleItem == null) {
        missingId = "reModuleItem";
        break missingId;
      }

      MyScrollView scrollView = (MyScrollView) rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        missingId = "scrollView";
        break missingId;
      }

      // tv_advance and tv_image_item_name only need to be TextView or a subclass to pass the cast.
      TextView tvAdvance = (TextView) rootView.findViewById(R.id.tv_advance);
      if (tvAdvance == null) {
        missingId = "tvAdvance";
        break missingId;
      }

      TextView tvImageItemName = (TextView) rootView.findViewById(R.id.tv_image_item_name);
      if (tvImageItemName == null) {
        missingId = "tvImageItemName";
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order. The
      // root must be an AutoLinearLayout for this cast to succeed.
      return new FragmentSpaceItemChooseBinding((AutoLinearLayout) rootView, imageList,
          layoutAcceptanceCriteria, layoutAdvanceItem, layoutChoice, layoutImageRoot, layoutItem,
          reAcceptanceCriteria, reModuleItem, scrollView, tvAdvance, tvImageItemName);
    }
    // missingId is set on every path that reaches here, for example "Missing required view with
    // ID: tvImageItemName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
