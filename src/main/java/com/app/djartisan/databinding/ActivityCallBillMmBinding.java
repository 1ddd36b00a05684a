/*
 * Binds the activity_call_bill_mm layout to typed fields for eight child views. inflate creates
 * the layout and passes its root to bind. bind looks each child up by id in a fixed order and
 * wraps the load failure, loading and title includes in their own binding types. It then calls the
 * private constructor, so a returned object holds only final, non-null references. The first child
 * not found ends bind with an exception naming its field.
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
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityCallBillMmBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView adjustStage;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final MyScrollView okLayout;

  @NonNull
  public final RKAnimationButton previewListBut;

  @NonNull
  public final AutoRecyclerView stageArv;

  @NonNull
  public final View stateBar;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  /**
   * Reachable only from bind, once every lookup has returned a view; fields are set once and never
   * change.
   */
  private ActivityCallBillMmBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView adjustStage, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull MyScrollView okLayout,
      @NonNull RKAnimationButton previewListBut, @NonNull AutoRecyclerView stageArv,
      @NonNull View stateBar, @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.adjustStage = adjustStage;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.previewListBut = previewListBut;
    this.stageArv = stageArv;
    this.stateBar = stateBar;
    this.titleLayout = titleLayout;
  }

  /**
   * Narrows the interface's View return type to AutoLinearLayout, matching the cast applied to the
   * root in bind.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallBillMmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBillMmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, not the parent; the parent is used
    // only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_call_bill_mm, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallBillMmBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its field name for the error message.
    String missingId;
    // Because the block exits at the first miss, if adjust_stage and preview_list_but are both
    // absent, missingId still holds "adjustStage" and only that name is reported.
    missingView: {
      missingId = "adjustStage";
      TextView adjustStage = (TextView) rootView.findViewById(R.id.adjust_stage);
      if (adjustStage == null) {
        break missingView;
      }

      missingId = "loadFail";
      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        break missingView;
      }
      // The include is found by its own id and its inner views are bound by
      // LoadFailedViewNoRootidBinding.bind; this block checks only that the include root exists.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      missingId = "loading";
      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingView;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      missingId = "okLayout";
      MyScrollView okLayout = (MyScrollView) rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingView;
      }

      missingId = "previewListBut";
      // The cast assumes the view with this id is an RKAnimationButton; a different class throws
      // ClassCastException before the null check.
      RKAnimationButton previewListBut = (RKAnimationButton) rootView.findViewById(R.id.preview_list_but);
      if (previewListBut == null) {
        break missingView;
      }

      missingId = "stageArv";
      AutoRecyclerView stageArv = (AutoRecyclerView) rootView.findViewById(R.id.stage_arv);
      if (stageArv == null) {
        break missingView;
      }

      missingId = "stateBar";
      View stateBar = rootView.findViewById(R.id.state_bar);
      if (stateBar == null) {
        break missingView;
      }

      missingId = "titleLayout";
      View titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingView;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      // Reached only after all eight lookups succeeded; the root must itself be an
      // AutoLinearLayout or this cast fails.
      return new ActivityCallBillMmBinding((AutoLinearLayout) rootView, adjustStage,
          binding_loadFail, binding_loading, okLayout, previewListBut, stageArv, stateBar,
          binding_titleLayout);
    }
    // The message carries the field name, so a missing preview_list_but appears as
    // "previewListBut".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
