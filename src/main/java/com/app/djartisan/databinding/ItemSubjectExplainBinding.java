/*
 * Turns the item_subject_explain layout into a binding with an ImageView, an
 * RKAnimationLinearLayout and two TextViews. Callers go through inflate, which creates the tree
 * and calls bind, or call bind on a view they already have; bind resolves every child and returns
 * a binding only if all four exist.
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

public final class ItemSubjectExplainBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final RKAnimationLinearLayout layoutItemRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemSubjectExplainBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView imgShow,
      @NonNull RKAnimationLinearLayout layoutItemRoot, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgShow = imgShow;
    this.layoutItemRoot = layoutItemRoot;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root that bind received, typed as AutoLinearLayout.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here only shapes the root's layout params; with attachToRoot false the
    // inflater hands back the new root, which bind requires.
    View root = inflater.inflate(R.layout.item_subject_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectExplainBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    String missingId;
    // The four lookups run img_show, layout_item_root, tv_content, tv_title; if tv_content and
    // tv_title are both absent, only "Missing required view with ID: tvContent" is thrown.
    missingId: {
      ImageView imgShow = rootView.findViewById(R.id.img_show);
      if (imgShow == null) {
        missingId = "imgShow";
        break missingId;
      }
      RKAnimationLinearLayout layoutItemRoot = rootView.findViewById(R.id.layout_item_root);
      if (layoutItemRoot == null) {
        missingId = "layoutItemRoot";
        break missingId;
      }
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }
      // The root cast throws ClassCastException when the layout's top element is not an
      // AutoLinearLayout.
      return new ItemSubjectExplainBinding((AutoLinearLayout) rootView, imgShow, layoutItemRoot,
          tvContent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
