/*
 * Holds typed references to four child widgets of the activity_ask_rectify layout, under an
 * AutoLinearLayout root. inflate builds the tree and defers to bind. bind finds each child by id
 * and either constructs the binding or throws a NullPointerException carrying the missing field's
 * name.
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

public final class ActivityAskRectifyBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnSubmit;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView iconClose;

  /**
   * Only the reference is stored; no adapter or layout manager is configured for imgList in this
   * class.
   */
  @NonNull
  public final AutoRecyclerView imgList;

  private ActivityAskRectifyBinding(@NonNull AutoLinearLayout rootView,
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
  public static ActivityAskRectifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskRectifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ask_rectify, parent, false);
    if (attachToParent) {
      // Attaching after inflation, instead of letting the inflater attach, keeps root as the
      // layout's own top view, which the cast in bind requires.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskRectifyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_submit;
      missingId = "btnSubmit";
      RKAnimationButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_remark;
      missingId = "etRemark";
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.icon_close;
      missingId = "iconClose";
      ImageView iconClose = rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.img_list;
      missingId = "imgList";
      AutoRecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast needs the layout's top view to be an
      // AutoLinearLayout.
      return new ActivityAskRectifyBinding((AutoLinearLayout) rootView, btnSubmit, etRemark,
          iconClose, imgList);
    }
    // missingId holds the name set just before the failed lookup; for example, a missing
    // icon_close gives "Missing required view with ID: iconClose".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
