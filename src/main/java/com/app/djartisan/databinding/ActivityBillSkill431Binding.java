/*
 * Binds the activity_bill_skill_431 layout. inflate builds the tree, bind finds four child views
 * by ID plus the included title layout, and the private constructor stores them. The title part is
 * held as its own TitleLayoutNoRootidBinding, built from the view found under title_layout, so its
 * children are reached through that nested object.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityBillSkill431Binding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout mainLayout;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final AutoRecyclerView skillList;

  @NonNull
  public final View statueBar;

  /**
   * A nested binding over the included view rather than a view itself. It is created only after
   * every other lookup in bind has succeeded.
   */
  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  private ActivityBillSkill431Binding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout mainLayout, @NonNull AutoLinearLayout okLayout,
      @NonNull AutoRecyclerView skillList, @NonNull View statueBar,
      @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.okLayout = okLayout;
    this.skillList = skillList;
    this.statueBar = statueBar;
    this.titleLayout = titleLayout;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillSkill431Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillSkill431Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand below, so passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_bill_skill_431, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillSkill431Binding bind(@NonNull View rootView) {
    // Breaks out with the ID name of the first missing view.
    String missingId;
    missingId: {
      AutoLinearLayout mainLayout = rootView.findViewById(R.id.main_layout);
      if (mainLayout == null) {
        missingId = "mainLayout";
        break missingId;
      }
      AutoLinearLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        missingId = "okLayout";
        break missingId;
      }
      AutoRecyclerView skillList = rootView.findViewById(R.id.skill_list);
      if (skillList == null) {
        missingId = "skillList";
        break missingId;
      }
      View statueBar = rootView.findViewById(R.id.statue_bar);
      if (statueBar == null) {
        missingId = "statueBar";
        break missingId;
      }
      // Looked up as a plain View because only its subtree matters here; it is then passed to
      // TitleLayoutNoRootidBinding.bind, which builds the nested binding from it.
      View titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        missingId = "titleLayout";
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);
      // The root must be an AutoLinearLayout. Any other root type fails with ClassCastException
      // here, after all the lookups.
      return new ActivityBillSkill431Binding((AutoLinearLayout) rootView, mainLayout, okLayout,
          skillList, statueBar, binding_titleLayout);
    }
    // If title_layout is absent, the message ends in "titleLayout", the field name rather than the
    // raw resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
