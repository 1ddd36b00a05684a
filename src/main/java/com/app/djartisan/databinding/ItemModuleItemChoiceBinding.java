/*
 * Binds the item_module_item_choice layout to an RKAnimationLinearLayout and an AutoRecyclerView
 * under an AutoLinearLayout root. inflate builds the tree, and bind checks both lookups before
 * creating the binding.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemModuleItemChoiceBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout layoutItem;

  /**
   * Only the view is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final AutoRecyclerView reChoiceItem;

  private ItemModuleItemChoiceBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout layoutItem, @NonNull AutoRecyclerView reChoiceItem) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.reChoiceItem = reChoiceItem;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleItemChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModuleItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root that bind expects; the parent, if
    // any, still shapes its layout params.
    View root = inflater.inflate(R.layout.item_module_item_choice, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleItemChoiceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with the name of its field.
    @NonNull String missingId;
    missingId: {
      RKAnimationLinearLayout layoutItem = rootView.findViewById(R.id.layout_item);
      if (layoutItem == null) {
        missingId = "layoutItem";
        break missingId;
      }
      AutoRecyclerView reChoiceItem = rootView.findViewById(R.id.re_choice_item);
      if (reChoiceItem == null) {
        missingId = "reChoiceItem";
        break missingId;
      }
      // Reached only when both views exist; the root cast throws ClassCastException for any root
      // that is not an AutoLinearLayout.
      return new ItemModuleItemChoiceBinding((AutoLinearLayout) rootView, layoutItem,
          reChoiceItem);
    }
    // If layout_item is absent, the message ends with layoutItem and re_choice_item is never
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
