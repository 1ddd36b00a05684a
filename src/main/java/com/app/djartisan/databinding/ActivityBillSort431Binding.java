/*
 * Binds the activity_bill_sort_431 layout. inflate builds the tree, bind looks up the views by ID,
 * and the private constructor stores them. The view under action_bar is wrapped in its own
 * TitleLayoutNoRootidBinding. Lookups follow field order, and the first missing ID ends the search
 * with a NullPointerException naming it.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityBillSort431Binding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * A nested binding for the included bar; its children are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final TitleLayoutNoRootidBinding actionBar;

  @NonNull
  public final AutoRecyclerView autoRecyclerView;

  @NonNull
  public final RKAnimationButton but;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final TextView sortTitle;

  @NonNull
  public final View state;

  private ActivityBillSort431Binding(@NonNull AutoLinearLayout rootView,
      @NonNull TitleLayoutNoRootidBinding actionBar, @NonNull AutoRecyclerView autoRecyclerView,
      @NonNull RKAnimationButton but, @NonNull AutoLinearLayout okLayout, @NonNull TextView sortTitle,
      @NonNull View state) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.autoRecyclerView = autoRecyclerView;
    this.but = but;
    this.okLayout = okLayout;
    this.sortTitle = sortTitle;
    this.state = state;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillSort431Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillSort431Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView below does the attaching. So
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bill_sort_431, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillSort431Binding bind(@NonNull View rootView) {
    // Breaks out with the ID name of the first missing view.
    String missingId;
    missingId: {
      View actionBar = rootView.findViewById(R.id.action_bar);
      if (actionBar == null) {
        missingId = "actionBar";
        break missingId;
      }
      // The nested bind runs right after its own lookup, before the remaining views are checked.
      // Its work is therefore already done even when a later lookup fails and this method throws.
      // The skill layout's binding differs here: it binds its title view only after every other
      // lookup.
      TitleLayoutNoRootidBinding binding_actionBar = TitleLayoutNoRootidBinding.bind(actionBar);
      AutoRecyclerView autoRecyclerView = rootView.findViewById(R.id.autoRecyclerView);
      if (autoRecyclerView == null) {
        missingId = "autoRecyclerView";
        break missingId;
      }
      // The field and ID are both "but", so a missing button produces the message "Missing
      // required view with ID: but".
      RKAnimationButton but = rootView.findViewById(R.id.but);
      if (but == null) {
        missingId = "but";
        break missingId;
      }
      AutoLinearLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        missingId = "okLayout";
        break missingId;
      }
      TextView sortTitle = rootView.findViewById(R.id.sort_title);
      if (sortTitle == null) {
        missingId = "sortTitle";
        break missingId;
      }
      View state = rootView.findViewById(R.id.state);
      if (state == null) {
        missingId = "state";
        break missingId;
      }
      // Reached only after all six lookups pass. Casting rootView to AutoLinearLayout throws
      // ClassCastException if the layout root is another type.
      return new ActivityBillSort431Binding((AutoLinearLayout) rootView, binding_actionBar,
          autoRecyclerView, but, okLayout, sortTitle, state);
    }
    // The name in the message is the field form, so a missing R.id.sort_title is reported as
    // "sortTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
