/*
 * Binds the item_build_rule layout, whose only required child is the ImageView ruleImg, to a
 * holder object. inflate creates the tree and hands it to bind, which finds the image under the
 * root and either returns a new holder or throws NullPointerException naming "ruleImg".
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemBuildRuleBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView ruleImg;

  private ItemBuildRuleBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView ruleImg) {
    this.rootView = rootView;
    this.ruleImg = ruleImg;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout parameters for the root, so the container
    // that later adds it supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_build_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildRuleBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.rule_img;
      ImageView ruleImg = rootView.findViewById(id);
      if (ruleImg == null) {
        missingId = "ruleImg";
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not an AutoLinearLayout.
      return new ItemBuildRuleBinding((AutoLinearLayout) rootView, ruleImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
