/*
 * Binds the activity_platform_ask_rectify layout as typed fields for its submit button, remark
 * text field, close icon and image list. inflate builds the view tree, attaches it when asked, and
 * hands it to bind. bind looks up the four children by id in a fixed order and fails on the first
 * one that is absent. Each field is final and set once in the private constructor, whose root must
 * be an AutoLinearLayout.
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

public final class ActivityPlatformAskRectifyBinding implements ViewBinding {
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

  private ActivityPlatformAskRectifyBinding(@NonNull AutoLinearLayout rootView,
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
  public static ActivityPlatformAskRectifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformAskRectifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_platform_ask_rectify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformAskRectifyBinding bind(@NonNull View rootView) {
    // Set just before each break, so the throw always names the first missing view.
    String missingId;
    missingId: {
      // Checked in the order btnSubmit, etRemark, iconClose, imgList; if etRemark and imgList are
      // both absent, the error names only etRemark.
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
      // Runs only after all four lookups are non-null; the cast throws ClassCastException if the
      // root is not an AutoLinearLayout.
      return new ActivityPlatformAskRectifyBinding((AutoLinearLayout) rootView, btnSubmit, etRemark,
          iconClose, imgList);
    }
    // The text uses the field name, for example "Missing required view with ID: imgList" when
    // R.id.img_list is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
