/*
 * Binds activity_adjust_service_process: a submit button, a recycler view, an ok_layout container
 * and a plain stateBar view. It also holds three included sub-layouts, for load failure, loading
 * and title, as nested bindings. bind walks the IDs in field order, wraps each include as soon as
 * it is found, and throws a NullPointerException that names the first missing ID. The two inflate
 * overloads differ only in whether a parent supplies layout params and receives the root.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityAdjustServiceProcessBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnSubmit;

  /**
   * Nested binding; its views are reached through this object, not by searching rootView again.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  /**
   * Nested binding for the loading include, created the same way as loadFail.
   */
  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final AutoRecyclerView serviceArv;

  @NonNull
  public final View stateBar;

  /**
   * Third nested binding, located by the title_layout include ID and wrapped like loadFail and
   * loading.
   */
  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  /**
   * Private, so instances come only from bind, after all eight values have been checked for null.
   */
  private ActivityAdjustServiceProcessBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnSubmit, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull AutoLinearLayout okLayout,
      @NonNull AutoRecyclerView serviceArv, @NonNull View stateBar,
      @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.serviceArv = serviceArv;
    this.stateBar = stateBar;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdjustServiceProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a tree with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdjustServiceProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind always receives the layout's own root, never
    // the parent.
    View root = inflater.inflate(R.layout.activity_adjust_service_process, parent, false);
    if (attachToParent) {
      // Only with a non-null parent does attaching make sense; the single-argument overload never
      // takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdjustServiceProcessBinding bind(@NonNull View rootView) {
    // Tracks the field being resolved, so the exception below can name the first ID that returned
    // null.
    String missingId;
    missingId: {
      // Lookup order follows field order, so an absent btn_submit is reported before any other
      // missing view.
      missingId = "btnSubmit";
      RKAnimationButton btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      missingId = "loadFail";
      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        break missingId;
      }
      // The include is wrapped right after its null check, before the next lookup starts.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      missingId = "loading";
      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      missingId = "okLayout";
      AutoLinearLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingId;
      }

      missingId = "serviceArv";
      AutoRecyclerView serviceArv = rootView.findViewById(R.id.service_arv);
      if (serviceArv == null) {
        break missingId;
      }

      missingId = "stateBar";
      View stateBar = rootView.findViewById(R.id.state_bar);
      if (stateBar == null) {
        break missingId;
      }

      missingId = "titleLayout";
      // The last lookup; titleLayout is fetched as a View and wrapped below only after its null
      // check passes.
      View titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      // The cast of rootView assumes an AutoLinearLayout root element, the same type getRoot
      // declares.
      return new ActivityAdjustServiceProcessBinding((AutoLinearLayout) rootView, btnSubmit,
          binding_loadFail, binding_loading, okLayout, serviceArv, stateBar, binding_titleLayout);
    }
    // Only a break reaches this point, and missingId then names the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
