/*
 * Binds the three child views of R.layout.dialog_select_skill and its AutoLinearLayout root to
 * final fields. Both inflate methods end in bind, which looks up each ID in order, builds the
 * binding only when all three exist, and otherwise throws a NullPointerException naming the first
 * absent field.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogSelectSkillBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CommonRecyclerView skillType;

  @NonNull
  public final TextView titleName;

  private DialogSelectSkillBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView close,
      @NonNull CommonRecyclerView skillType, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.close = close;
    this.skillType = skillType;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params, and a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_select_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSkillBinding bind(@NonNull View rootView) {
    // Each view's field name is noted before its lookup so a missing one can be reported.
    String missingId;
    // A null lookup breaks out of this labeled block, skipping the constructor and landing on the
    // throw.
    missingView: {
      missingId = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingView;
      }

      missingId = "skillType";
      // A missing R.id.skill_type is reported under its field name, skillType.
      CommonRecyclerView skillType = rootView.findViewById(R.id.skill_type);
      if (skillType == null) {
        break missingView;
      }

      missingId = "titleName";
      // This resource ID is already camelCase, so the reported name matches it: titleName.
      TextView titleName = rootView.findViewById(R.id.titleName);
      if (titleName == null) {
        break missingView;
      }

      // The root is cast to AutoLinearLayout only after all three lookups succeed; any other root
      // type throws ClassCastException here.
      return new DialogSelectSkillBinding((AutoLinearLayout) rootView, close, skillType, titleName);
    }
    // Reached only through a break, so missingId names the field set just before the lookup that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
