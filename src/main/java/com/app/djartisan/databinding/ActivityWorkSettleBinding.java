/*
 * Binds the activity_work_settle layout. inflate creates the view tree and hands it to bind, which
 * looks up six child views by ID and stores them with the AutoLinearLayout root in final fields.
 * Callers read the public fields directly, and nothing changes after construction. A failed lookup
 * aborts with a NullPointerException instead of returning a partial binding.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityWorkSettleBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butSubmit;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final AutoLinearLayout layoutBottomSubmit;

  @NonNull
  public final AutoRecyclerView rvSettleList;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvTopTip;

  private ActivityWorkSettleBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butSubmit, @NonNull ImageView imgCheck,
      @NonNull AutoLinearLayout layoutBottomSubmit, @NonNull AutoRecyclerView rvSettleList,
      @NonNull TextView tvCheck, @NonNull TextView tvTopTip) {
    this.rootView = rootView;
    this.butSubmit = butSubmit;
    this.imgCheck = imgCheck;
    this.layoutBottomSubmit = layoutBottomSubmit;
    this.rvSettleList = rvSettleList;
    this.tvCheck = tvCheck;
    this.tvTopTip = tvTopTip;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkSettleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately means inflate always
    // returns the layout's own root, which bind needs. Parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_work_settle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkSettleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      // Example: if only tv_check is absent, the first four lookups succeed and missingId ends as
      // "tvCheck". tv_top_tip is never searched, and the message reads "Missing required view with
      // ID: tvCheck".
      missingId = "butSubmit";
      RKAnimationButton butSubmit = rootView.findViewById(R.id.but_submit);
      if (butSubmit == null) {
        break missingId;
      }

      missingId = "imgCheck";
      ImageView imgCheck = rootView.findViewById(R.id.img_check);
      if (imgCheck == null) {
        break missingId;
      }

      missingId = "layoutBottomSubmit";
      AutoLinearLayout layoutBottomSubmit = rootView.findViewById(R.id.layout_bottom_submit);
      if (layoutBottomSubmit == null) {
        break missingId;
      }

      missingId = "rvSettleList";
      AutoRecyclerView rvSettleList = rootView.findViewById(R.id.rv_settle_list);
      if (rvSettleList == null) {
        break missingId;
      }

      missingId = "tvCheck";
      TextView tvCheck = rootView.findViewById(R.id.tv_check);
      if (tvCheck == null) {
        break missingId;
      }

      missingId = "tvTopTip";
      TextView tvTopTip = rootView.findViewById(R.id.tv_top_tip);
      if (tvTopTip == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be an AutoLinearLayout. Otherwise
      // ClassCastException is thrown here rather than the missing-view error.
      return new ActivityWorkSettleBinding((AutoLinearLayout) rootView, butSubmit, imgCheck,
          layoutBottomSubmit, rvSettleList, tvCheck, tvTopTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
