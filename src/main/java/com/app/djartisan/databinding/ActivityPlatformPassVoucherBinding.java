/*
 * Binds the activity_platform_pass_voucher layout, which uses the same four child ids as the
 * ask-rectify binding: a submit button, a remark field, a close icon and an image list. inflate
 * builds and optionally attaches the tree, and bind then resolves each child in a fixed order.
 * bind either returns a fully filled object or throws on the first id it cannot find.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityPlatformPassVoucherBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnSubmit;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final AutoRecyclerView imgList;

  private ActivityPlatformPassVoucherBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnSubmit, @NonNull EditText etRemark,
      @NonNull ImageView iconClose, @NonNull AutoRecyclerView imgList) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.iconClose = iconClose;
    this.imgList = imgList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformPassVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformPassVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets LayoutInflater make fitting layout params without attaching; addView
    // below does the attaching and fails if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_platform_pass_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformPassVoucherBinding bind(@NonNull View rootView) {
    // Always assigned before a break, so the final throw has a name to report.
    String missingId;
    missingId: {
      // Order of checks decides the report; with btn_submit and icon_close both missing, only
      // "btnSubmit" appears.
      RKAnimationButton btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        missingId = "btnSubmit";
        break missingId;
      }
      EditText etRemark = rootView.findViewById(R.id.et_remark);
      if (etRemark == null) {
        missingId = "etRemark";
        break missingId;
      }
      ImageView iconClose = rootView.findViewById(R.id.icon_close);
      if (iconClose == null) {
        missingId = "iconClose";
        break missingId;
      }
      AutoRecyclerView imgList = rootView.findViewById(R.id.img_list);
      if (imgList == null) {
        missingId = "imgList";
        break missingId;
      }
      // All four children are present here; the root must be an AutoLinearLayout, or the cast
      // throws ClassCastException.
      return new ActivityPlatformPassVoucherBinding((AutoLinearLayout) rootView, btnSubmit, etRemark,
          iconClose, imgList);
    }
    // Reports the camel-case field name, not the underscored resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
