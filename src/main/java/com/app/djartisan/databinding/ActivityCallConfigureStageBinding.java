/*
 * Binds the activity_call_configure_stage layout to typed fields for ten child views, among them a
 * select-all row, a material list and a submit button. inflate creates the layout and hands its
 * root to bind. bind finds each child by id in alphabetical order of field name, wraps the load
 * failure, loading and title includes in their own binding types, and builds the instance through
 * the private constructor. The result holds final references only. The first missing child aborts
 * bind with an exception naming that field.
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
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityCallConfigureStageBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView allSelect;

  @NonNull
  public final ImageView allSelectIcon;

  @NonNull
  public final AutoLinearLayout allSelectLayout;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoRecyclerView materialArv;

  @NonNull
  public final MyScrollView okLayout;

  @NonNull
  public final View stateBar;

  @NonNull
  public final RKAnimationButton submit;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  /**
   * Called only by bind once all ten views are found, so no public field can be null on a returned
   * object.
   */
  private ActivityCallConfigureStageBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView allSelect, @NonNull ImageView allSelectIcon,
      @NonNull AutoLinearLayout allSelectLayout, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull AutoRecyclerView materialArv,
      @NonNull MyScrollView okLayout, @NonNull View stateBar, @NonNull RKAnimationButton submit,
      @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.allSelect = allSelect;
    this.allSelectIcon = allSelectIcon;
    this.allSelectLayout = allSelectLayout;
    this.loadFail = loadFail;
    this.loading = loading;
    this.materialArv = materialArv;
    this.okLayout = okLayout;
    this.stateBar = stateBar;
    this.submit = submit;
    this.titleLayout = titleLayout;
  }

  /**
   * Returns the root passed to bind, typed as AutoLinearLayout so no cast is needed by callers.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallConfigureStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallConfigureStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; the parent, if any, just
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_call_configure_stage, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallConfigureStageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its field name for the error message.
    String missingId;
    // The three select-all views are checked first. For example, with all_select present and
    // all_select_icon absent, missingId is "allSelectIcon" when the block breaks and the later
    // views are never looked up.
    missingView: {
      missingId = "allSelect";
      TextView allSelect = (TextView) rootView.findViewById(R.id.all_select);
      if (allSelect == null) {
        break missingView;
      }

      missingId = "allSelectIcon";
      // A view with this id that is not an ImageView throws ClassCastException here rather than
      // being reported as missing.
      ImageView allSelectIcon = (ImageView) rootView.findViewById(R.id.all_select_icon);
      if (allSelectIcon == null) {
        break missingView;
      }

      missingId = "allSelectLayout";
      AutoLinearLayout allSelectLayout = (AutoLinearLayout) rootView.findViewById(R.id.all_select_layout);
      if (allSelectLayout == null) {
        break missingView;
      }

      missingId = "loadFail";
      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        break missingView;
      }
      // Only the include root is checked in this block; binding its inner views is done by
      // LoadFailedViewNoRootidBinding.bind.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      missingId = "loading";
      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingView;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      missingId = "materialArv";
      AutoRecyclerView materialArv = (AutoRecyclerView) rootView.findViewById(R.id.material_arv);
      if (materialArv == null) {
        break missingView;
      }

      missingId = "okLayout";
      MyScrollView okLayout = (MyScrollView) rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingView;
      }

      missingId = "stateBar";
      View stateBar = rootView.findViewById(R.id.state_bar);
      if (stateBar == null) {
        break missingView;
      }

      missingId = "submit";
      RKAnimationButton submit = (RKAnimationButton) rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingView;
      }

      missingId = "titleLayout";
      View titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingView;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      // Reached only if all ten lookups succeeded; the root is cast to AutoLinearLayout, so bind
      // expects this layout's root.
      return new ActivityCallConfigureStageBinding((AutoLinearLayout) rootView, allSelect,
          allSelectIcon, allSelectLayout, binding_loadFail, binding_loading, materialArv, okLayout,
          stateBar, submit, binding_titleLayout);
    }
    // missingId is the field name, not the XML id: a missing material_arv is reported as
    // "materialArv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
