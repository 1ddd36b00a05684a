/*
 * Holds the root of the item_accept_num_skill layout and its single child, an RKAnimationButton,
 * as typed final fields. The inflate overloads create the tree and pass it to bind, which looks
 * the button up by ID before building the object.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemAcceptNumSkillBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton itemSkill;

  private ItemAcceptNumSkillBinding(@NonNull AutoLinearLayout rootView,
                                    @NonNull RKAnimationButton itemSkill) {
    this.rootView = rootView;
    this.itemSkill = itemSkill;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcceptNumSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptNumSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView below is called on it directly.
    View root = inflater.inflate(R.layout.item_accept_num_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptNumSkillBinding bind(@NonNull View rootView) {
    // Remembers the field name of the first missing view for the error message.
    String idName;
    // With one lookup, a break can only leave idName as "itemSkill".
    missingId: {
      idName = "itemSkill";
      RKAnimationButton itemSkill = rootView.findViewById(R.id.item_skill);
      if (itemSkill == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top view is not an
      // AutoLinearLayout.
      return new ItemAcceptNumSkillBinding((AutoLinearLayout) rootView, itemSkill);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
