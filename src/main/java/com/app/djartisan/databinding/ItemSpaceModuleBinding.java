/*
 * Exposes the item_space_module layout as a binding with an ImageView, an RKAnimationLinearLayout
 * and a TextView. inflate creates the view tree from the layout resource and passes its root to
 * bind; bind searches that root for each child ID and builds the binding only if every search
 * succeeds, throwing otherwise.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemSpaceModuleBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgModuleTag;

  @NonNull
  public final RKAnimationLinearLayout layoutModuleName;

  @NonNull
  public final TextView tvModuleName;

  /**
   * All references are final and checked non-null in bind before this runs.
   */
  private ItemSpaceModuleBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView imgModuleTag, @NonNull RKAnimationLinearLayout layoutModuleName,
      @NonNull TextView tvModuleName) {
    this.rootView = rootView;
    this.imgModuleTag = imgModuleTag;
    this.layoutModuleName = layoutModuleName;
    this.tvModuleName = tvModuleName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout's own root, not parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.item_space_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceModuleBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    String missingId;
    // Order matters for the error only: img_module_tag, layout_module_name, tv_module_name are
    // tried in turn, so a missing tag image hides any later gap.
    missingId: {
      ImageView imgModuleTag = rootView.findViewById(R.id.img_module_tag);
      if (imgModuleTag == null) {
        missingId = "imgModuleTag";
        break missingId;
      }
      RKAnimationLinearLayout layoutModuleName = rootView.findViewById(R.id.layout_module_name);
      if (layoutModuleName == null) {
        missingId = "layoutModuleName";
        break missingId;
      }
      TextView tvModuleName = rootView.findViewById(R.id.tv_module_name);
      if (tvModuleName == null) {
        missingId = "tvModuleName";
        break missingId;
      }
      // The root is cast unchecked; a layout whose top element is not an AutoLinearLayout fails
      // here.
      return new ItemSpaceModuleBinding((AutoLinearLayout) rootView, imgModuleTag, layoutModuleName,
          tvModuleName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
