/*
 * Wraps the activity_accept_specification layout in a binding that exposes two RKAnimationButtons,
 * a recycler list and four text views. inflate creates the view tree and delegates to bind, which
 * looks up seven IDs in declaration order and stops at the first one that is absent. The caller
 * therefore gets either a fully populated object or a NullPointerException. The root view is
 * private and reached only through getRoot.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityAcceptSpecificationBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind casts it before passing it in, so its type must match the
   * layout's root element.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Resolved from btn_pass; the binding holds only the reference and attaches no listener.
   */
  @NonNull
  public final RKAnimationButton btnPass;

  /**
   * Resolved from btn_refuse; click handling, like that of btnPass, belongs to the code that uses
   * the binding.
   */
  @NonNull
  public final RKAnimationButton btnRefuse;

  @NonNull
  public final AutoRecyclerView rvStandard;

  @NonNull
  public final TextView tvAcceptName;

  @NonNull
  public final TextView tvAcceptanceDesc;

  @NonNull
  public final TextView tvAttentionDesc;

  @NonNull
  public final TextView tvAttentionDescTips;

  /**
   * Private, so only bind can build an instance, and every argument has passed a null check by
   * then.
   */
  private ActivityAcceptSpecificationBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnPass, @NonNull RKAnimationButton btnRefuse,
      @NonNull AutoRecyclerView rvStandard, @NonNull TextView tvAcceptName,
      @NonNull TextView tvAcceptanceDesc, @NonNull TextView tvAttentionDesc,
      @NonNull TextView tvAttentionDescTips) {
    this.rootView = rootView;
    this.btnPass = btnPass;
    this.btnRefuse = btnRefuse;
    this.rvStandard = rvStandard;
    this.tvAcceptName = tvAcceptName;
    this.tvAcceptanceDesc = tvAcceptanceDesc;
    this.tvAttentionDesc = tvAttentionDesc;
    this.tvAttentionDescTips = tvAttentionDescTips;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcceptSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone tree with no container, the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is supplied; the root is added below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_accept_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptSpecificationBinding bind(@NonNull View rootView) {
    // missingId is overwritten before every lookup, so at the throw it names the first view not
    // found. Example: if tv_accept_name were absent, btnPass, btnRefuse and rvStandard resolve,
    // missingId becomes "tvAcceptName", and the message ends with that name. No later view is
    // searched.
    String missingId;
    missingId: {
      missingId = "btnPass";
      RKAnimationButton btnPass = rootView.findViewById(R.id.btn_pass);
      if (btnPass == null) {
        break missingId;
      }

      missingId = "btnRefuse";
      RKAnimationButton btnRefuse = rootView.findViewById(R.id.btn_refuse);
      if (btnRefuse == null) {
        break missingId;
      }

      missingId = "rvStandard";
      AutoRecyclerView rvStandard = rootView.findViewById(R.id.rv_standard);
      if (rvStandard == null) {
        break missingId;
      }

      missingId = "tvAcceptName";
      TextView tvAcceptName = rootView.findViewById(R.id.tv_accept_name);
      if (tvAcceptName == null) {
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

      // Argument order must match the private constructor's parameter list, since several
      // parameters share the TextView type and a swap would still compile.
      return new ActivityAcceptSpecificationBinding((AutoLinearLayout) rootView, btnPass, btnRefuse,
          rvStandard, tvAcceptName, tvAcceptanceDesc, tvAttentionDesc, tvAttentionDescTips);
    }
    // Reached only through a break; the successful path returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
