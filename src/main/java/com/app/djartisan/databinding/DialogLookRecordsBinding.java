/*
 * Binds the dialog_look_records layout, whose RKAnimationLinearLayout root contains a close icon,
 * a back layout, a title text view and an AutoRecyclerView of records. inflate creates the views
 * and hands the root to bind. bind looks up the four children in order. A complete set produces a
 * binding with final, non-null fields; a gap produces a NullPointerException naming the first
 * field it could not fill.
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

public final class DialogLookRecordsBinding implements ViewBinding {
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AutoRelativeLayout layoutBack;

  @NonNull
  public final AutoRecyclerView rvRecords;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, and bind passes only views it has found.
   */
  private DialogLookRecordsBinding(@NonNull RKAnimationLinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull AutoRelativeLayout layoutBack, @NonNull AutoRecyclerView rvRecords, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutBack = layoutBack;
    this.rvRecords = rvRecords;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLookRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams derived from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLookRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value equal to the layout root; attaching,
    // if asked for, follows as a separate step.
    View root = inflater.inflate(R.layout.dialog_look_records, parent, false);
    // Callers passing attachToParent as true must supply a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which name is reported. Example: with both layout_back and
   * rv_records missing, the message names only layoutBack, because it is checked first.
   */
  @NonNull
  public static DialogLookRecordsBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error message.
    String missingId;
    missingId: {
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

      missingId = "rvRecords";
      AutoRecyclerView rvRecords = rootView.findViewById(R.id.rv_records);
      if (rvRecords == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be an RKAnimationLinearLayout, or the cast throws ClassCastException.
      return new DialogLookRecordsBinding((RKAnimationLinearLayout) rootView, imgClose, layoutBack,
          rvRecords, tvTitle);
    }
    // missingId is always assigned before each lookup, so by the time of a break it names the view
    // that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
