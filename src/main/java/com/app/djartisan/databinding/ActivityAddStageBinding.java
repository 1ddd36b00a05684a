/*
 * Binds the activity_add_stage layout: a save button, a close icon, a stage list, an ok_layout
 * container and a plain View named stateBar. It also binds two included sub-layouts, one for
 * loading and one for load failure. Included layouts are found as plain Views and wrapped in their
 * own binding classes, so loadFail and loading are nested bindings rather than views. bind checks
 * all seven IDs in sequence and either returns a complete binding or throws an exception that
 * names the missing ID.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityAddStageBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnSave;

  @NonNull
  public final ImageView iconClose;

  /**
   * Nested binding for the include found at load_fail; its child views are reached through this
   * object, whose own bind did the inner lookups.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  /**
   * Nested binding for the include found at loading, built the same way as loadFail.
   */
  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final AutoRecyclerView stageList;

  /**
   * Kept as a plain View; findViewById returns it with no narrower type applied.
   */
  @NonNull
  public final View stateBar;

  /**
   * Receives the nested binding objects, not the include root views, so callers never see the raw
   * include views through this class.
   */
  private ActivityAddStageBinding(@NonNull AutoLinearLayout rootView, @NonNull RKAnimationButton btnSave,
      @NonNull ImageView iconClose, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull AutoLinearLayout okLayout,
      @NonNull AutoRecyclerView stageList, @NonNull View stateBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.iconClose = iconClose;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.stageList = stageList;
    this.stateBar = stateBar;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStageBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView call below is the single place the
    // root can be attached.
    View root = inflater.inflate(R.layout.activity_add_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStageBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "btnSave";
      RKAnimationButton btnSave = rootView.findViewById(R.id.btn_save);
      if (btnSave == null) {
        break missingId;
      }

      missingId = "iconClose";
      ImageView iconClose = rootView.findViewById(R.id.icon_close);
      if (iconClose == null) {
        break missingId;
      }

      missingId = "loadFail";
      // The include root is looked up by its include ID; a null stops the sequence before any
      // nested bind is attempted.
      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        break missingId;
      }
      // Wrapping happens at once, before okLayout and the later views are looked up.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      missingId = "loading";
      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }
      // Same pattern for the loading include: find its root, then wrap it in its own binding.
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      missingId = "okLayout";
      AutoLinearLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingId;
      }

      missingId = "stageList";
      AutoRecyclerView stageList = rootView.findViewById(R.id.stage_list);
      if (stageList == null) {
        break missingId;
      }

      // Last required view; once it resolves, no path can reach the throw.
      missingId = "stateBar";
      View stateBar = rootView.findViewById(R.id.state_bar);
      if (stateBar == null) {
        break missingId;
      }

      // rootView is cast to AutoLinearLayout, which fails with a ClassCastException if the
      // layout's root element is of another type.
      return new ActivityAddStageBinding((AutoLinearLayout) rootView, btnSave, iconClose,
          binding_loadFail, binding_loading, okLayout, stageList, stateBar);
    }
    // missingId holds the field name that was set just before the failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
