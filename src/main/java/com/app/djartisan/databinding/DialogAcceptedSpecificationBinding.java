/*
 * Binds the dialog_accepted_specification layout: seven required children of an
 * RKAnimationLinearLayout root, namely an ImageView, an AutoRelativeLayout, an AutoRecyclerView
 * and four TextViews. Either inflate overload creates the tree and passes its root to bind, which
 * also works on a view inflated elsewhere. bind stops at the first ID it cannot find, so a
 * returned binding always has all seven fields set.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogAcceptedSpecificationBinding implements ViewBinding {
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AutoRelativeLayout layoutBack;

  @NonNull
  public final AutoRecyclerView rvStandard;

  @NonNull
  public final TextView tvAcceptanceDesc;

  @NonNull
  public final TextView tvAttentionDesc;

  @NonNull
  public final TextView tvAttentionDescTips;

  @NonNull
  public final TextView tvTitle;

  private DialogAcceptedSpecificationBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull AutoRelativeLayout layoutBack,
      @NonNull AutoRecyclerView rvStandard, @NonNull TextView tvAcceptanceDesc,
      @NonNull TextView tvAttentionDesc, @NonNull TextView tvAttentionDescTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutBack = layoutBack;
    this.rvStandard = rvStandard;
    this.tvAcceptanceDesc = tvAcceptanceDesc;
    this.tvAttentionDesc = tvAttentionDesc;
    this.tvAttentionDescTips = tvAttentionDescTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcceptedSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcceptedSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned directly. Attachment is done by
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_accepted_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcceptedSpecificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      // Example: with img_close, layout_back and rv_standard present but tv_acceptance_desc
      // missing, missingId holds "tvAcceptanceDesc" at the break. The exception text is "Missing
      // required view with ID: tvAcceptanceDesc", and the remaining three IDs are not searched.
      missingId = "imgClose";
      ImageView imgClose = rootView.findViewById(R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      missingId = "layoutBack";
      AutoRelativeLayout layoutBack = rootView.findViewById(R.id.layout_back);
      if (layoutBack == null) {
        break missingId;
      }

      missingId = "rvStandard";
      AutoRecyclerView rvStandard = rootView.findViewById(R.id.rv_standard);
      if (rvStandard == null) {
        break missingId;
      }

      missingId = "tvAcceptanceDesc";
      TextView tvAcceptanceDesc = rootView.findViewById(R.id.tv_acceptance_desc);
      if (tvAcceptanceDesc == null) {
        break missingId;
      }

      missingId = "tvAttentionDesc";
      TextView tvAttentionDesc = rootView.findViewById(R.id.tv_attention_desc);
      if (tvAttentionDesc == null) {
        break missingId;
      }

      missingId = "tvAttentionDescTips";
      TextView tvAttentionDescTips = rootView.findViewById(R.id.tv_attention_desc_tips);
      if (tvAttentionDescTips == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects an RKAnimationLinearLayout root. If the layout's top view has another
      // type, this throws ClassCastException even though all seven lookups succeeded.
      return new DialogAcceptedSpecificationBinding((RKAnimationLinearLayout) rootView, imgClose,
          layoutBack, rvStandard, tvAcceptanceDesc, tvAttentionDesc, tvAttentionDescTips, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
