/*
 * Binds the to-rectify activity layout, rooted at an AutoLinearLayout, to six typed view fields.
 * inflate builds the tree from the layout resource and hands its root to bind. bind finds each
 * view by id in a fixed order and returns a complete binding, or it throws at the first missing
 * view, so callers never see a partial object.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityArtisanToRectifyBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts to this type, so the layout's top element must be
   * an AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnSubmit;

  @NonNull
  public final AutoLinearLayout checkNoLayout;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView imgCheckNo;

  @NonNull
  public final AutoRecyclerView imgList;

  /**
   * Private, so the only way to get an instance is bind, which has confirmed every argument is
   * non-null.
   */
  private ActivityArtisanToRectifyBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnSubmit, @NonNull AutoLinearLayout checkNoLayout,
      @NonNull EditText etRemark, @NonNull ImageView iconClose, @NonNull ImageView imgCheckNo,
      @NonNull AutoRecyclerView imgList) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.checkNoLayout = checkNoLayout;
    this.etRemark = etRemark;
    this.iconClose = iconClose;
    this.imgCheckNo = imgCheckNo;
    this.imgList = imgList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtisanToRectifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanToRectifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root rather than the parent, so bind
    // always receives the right view.
    View root = inflater.inflate(R.layout.activity_artisan_to_rectify, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtisanToRectifyBinding bind(@NonNull View rootView) {
    // The exception reports the field name of the first required view that is missing.
    int id;
    String missingName;
    // id and missingName are set before each lookup, so a break leaves missingName naming the
    // failed view and skips the lookups after it.
    missingId: {
      id = R.id.btn_submit;
      missingName = "btnSubmit";
      RKAnimationButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.check_no_layout;
      missingName = "checkNoLayout";
      AutoLinearLayout checkNoLayout = rootView.findViewById(id);
      if (checkNoLayout == null) {
        break missingId;
      }

      id = R.id.et_remark;
      missingName = "etRemark";
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.icon_close;
      missingName = "iconClose";
      ImageView iconClose = rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.img_check_no;
      missingName = "imgCheckNo";
      ImageView imgCheckNo = rootView.findViewById(id);
      if (imgCheckNo == null) {
        break missingId;
      }

      id = R.id.img_list;
      missingName = "imgList";
      AutoRecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast fails if the root is not an
      // AutoLinearLayout.
      return new ActivityArtisanToRectifyBinding((AutoLinearLayout) rootView, btnSubmit,
          checkNoLayout, etRemark, iconClose, imgCheckNo, imgList);
    }
    // Example: if only img_list is missing, the final check breaks with missingName "imgList", and
    // the message is "Missing required view with ID: imgList".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
