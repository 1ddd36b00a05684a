/*
 * Gives typed access to the fragment_space_item_input layout: an AutoLinearLayout root holding an
 * input field, a unit label, an item name label, and acceptance-criteria containers with their
 * list. The inflate overloads inflate the layout and call bind. bind finds seven ids in a fixed
 * order, casts each to its field type, and constructs the object only if none is missing. If one
 * is missing, it throws a NullPointerException naming the first absent field.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentSpaceItemInputBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Input field found under et_input. Casting it to EditText requires the layout to use EditText
   * or a subclass for this id.
   */
  @NonNull
  public final EditText etInput;

  /**
   * Shares the id layout_acceptance_criteria and type with the choose layout, so code can treat
   * both layouts' criteria containers the same way.
   */
  @NonNull
  public final RKAnimationLinearLayout layoutAcceptanceCriteria;

  @NonNull
  public final AutoLinearLayout layoutInput;

  @NonNull
  public final RKAnimationLinearLayout layoutItem;

  @NonNull
  public final AutoRecyclerView reAcceptanceCriteria;

  @NonNull
  public final TextView tvItemName;

  /**
   * Label found under tv_unit; like the other text views, it is only required to be a TextView.
   */
  @NonNull
  public final TextView tvUnit;

  private FragmentSpaceItemInputBinding(@NonNull AutoLinearLayout rootView,
      @NonNull EditText etInput,
      @NonNull RKAnimationLinearLayout layoutAcceptanceCriteria,
      @NonNull AutoLinearLayout layoutInput, @NonNull RKAnimationLinearLayout layoutItem,
      @NonNull AutoRecyclerView reAcceptanceCriteria, @NonNull TextView tvItemName,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.layoutAcceptanceCriteria = layoutAcceptanceCriteria;
    this.layoutInput = layoutInput;
    this.layoutItem = layoutItem;
    this.reAcceptanceCriteria = reAcceptanceCriteria;
    this.tvItemName = tvItemName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceItemInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceItemInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is always false here, parent only shapes the layout parameters. The optional
    // addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_space_item_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceItemInputBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingId;
    // A null lookup assigns missingId and breaks out, so the return inside this block runs only
    // when all seven views are present. For example, with et_input absent, none of the later ids
    // are searched.
    missingId: {
      EditText etInput = (EditText) rootView.findViewById(R.id.et_input);
      if (etInput == null) {
        missingId = "etInput";
        break missingId;
      }

      // An id that is present but on a different view class throws a ClassCastException here, not
      // the missing-view exception.
      RKAnimationLinearLayout layoutAcceptanceCriteria = (RKAnimationLinearLayout) rootView.findViewById(R.id.layout_acceptance_criteria);
      if (layoutAcceptanceCriteria == null) {
        missingId = "layoutAcceptanceCriteria";
        break missingId;
      }

      AutoLinearLayout layoutInput = (AutoLinearLayout) rootView.findViewById(R.id.layout_input);
      if (layoutInput == null) {
        missingId = "layoutInput";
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

      TextView tvItemName = (TextView) rootView.findViewById(R.id.tv_item_name);
      if (tvItemName == null) {
        missingId = "tvItemName";
        break missingId;
      }

      TextView tvUnit = (TextView) rootView.findViewById(R.id.tv_unit);
      if (tvUnit == null) {
        missingId = "tvUnit";
        break missingId;
      }

      // The unchecked root cast means the layout's root must be an AutoLinearLayout.
      return new FragmentSpaceItemInputBinding((AutoLinearLayout) rootView, etInput,
          layoutAcceptanceCriteria, layoutInput, layoutItem, reAcceptanceCriteria, tvItemName,
          tvUnit);
    }
    // Every path to here has set missingId, giving messages such as "Missing required view with
    // ID: tvUnit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
