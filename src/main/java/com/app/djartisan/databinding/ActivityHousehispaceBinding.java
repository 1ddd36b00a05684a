/*
 * Binds the views of the activity_househispace layout to typed public fields for callers that need
 * direct access to them. inflate creates the hierarchy and defers to bind. bind looks up nineteen
 * children by resource ID in a fixed order, and two of them are included layouts that are wrapped
 * in their own binding classes. If any lookup fails, binding stops with a NullPointerException
 * naming the first missing field, and no partial instance is returned. The resulting holder keeps
 * only final references and has no behaviour beyond getRoot.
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
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The instance is immutable once built, and because the constructor is private, inflate and bind
 * are the only entry points.
 */
public final class ActivityHousehispaceBinding implements ViewBinding {
  /**
   * Holds the hierarchy root passed to bind, which is kept private and returned by getRoot.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AutoFrameLayout fragContainer;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final AutoLinearLayout layoutExpandClose;

  @NonNull
  public final AutoRelativeLayout layoutFinish;

  @NonNull
  public final AutoRelativeLayout layoutMainRoot;

  @NonNull
  public final RKAnimationLinearLayout layoutModuleNavOperation;

  /**
   * line and linef are typed as plain View, so they expose only generic View methods, unlike the
   * more specific widget fields.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View linef;

  /**
   * loadFailedView and loadingView hold binding objects for included layouts, not views, so the
   * views inside them are reached through their own fields.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFailedView;

  @NonNull
  public final LoadingViewNoRootidBinding loadingView;

  @NonNull
  public final AutoRelativeLayout okLayout;

  @NonNull
  public final AutoRecyclerView reAllModule;

  @NonNull
  public final TextView title;

  /**
   * titleLayout is a plain AutoRelativeLayout found directly by ID, not an included-layout
   * binding.
   */
  @NonNull
  public final AutoRelativeLayout titleLayout;

  @NonNull
  public final TextView tvExpandState;

  @NonNull
  public final TextView tvNextItem;

  @NonNull
  public final TextView tvTopSave;

  @NonNull
  public final TextView tvUpItem;

  /**
   * The constructor stores its arguments without any checks of its own, because bind has already
   * confirmed every one of them is non-null.
   */
  private ActivityHousehispaceBinding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView back,
      @NonNull AutoFrameLayout fragContainer, @NonNull ImageView imgExpand,
      @NonNull AutoLinearLayout layoutExpandClose, @NonNull AutoRelativeLayout layoutFinish,
      @NonNull AutoRelativeLayout layoutMainRoot,
      @NonNull RKAnimationLinearLayout layoutModuleNavOperation, @NonNull View line,
      @NonNull View linef, @NonNull LoadFailedViewNoRootidBinding loadFailedView,
      @NonNull LoadingViewNoRootidBinding loadingView, @NonNull AutoRelativeLayout okLayout,
      @NonNull AutoRecyclerView reAllModule, @NonNull TextView title,
      @NonNull AutoRelativeLayout titleLayout, @NonNull TextView tvExpandState,
      @NonNull TextView tvNextItem, @NonNull TextView tvTopSave, @NonNull TextView tvUpItem) {
    this.rootView = rootView;
    this.back = back;
    this.fragContainer = fragContainer;
    this.imgExpand = imgExpand;
    this.layoutExpandClose = layoutExpandClose;
    this.layoutFinish = layoutFinish;
    this.layoutMainRoot = layoutMainRoot;
    this.layoutModuleNavOperation = layoutModuleNavOperation;
    this.line = line;
    this.linef = linef;
    this.loadFailedView = loadFailedView;
    this.loadingView = loadingView;
    this.okLayout = okLayout;
    this.reAllModule = reAllModule;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvExpandState = tvExpandState;
    this.tvNextItem = tvNextItem;
    this.tvTopSave = tvTopSave;
    this.tvUpItem = tvUpItem;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    // This returns exactly the view given to bind, and after inflate that is the root of the
    // inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityHousehispaceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHousehispaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can derive layout params, and attachToRoot
    // stays false so that attachment is controlled by the flag below.
    View root = inflater.inflate(R.layout.activity_househispace, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is invoked on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHousehispaceBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, used in the error if the view is missing.
    String missingView;
    // A failed lookup leaves this labeled block with missingView already naming that field, so the
    // throw below reports the first absent view in this order. The return is reached only when all
    // nineteen lookups succeed.
    missingId: {
      missingView = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingView = "fragContainer";
      AutoFrameLayout fragContainer = rootView.findViewById(R.id.frag_container);
      if (fragContainer == null) {
        break missingId;
      }

      missingView = "imgExpand";
      ImageView imgExpand = rootView.findViewById(R.id.img_expand);
      if (imgExpand == null) {
        break missingId;
      }

      missingView = "layoutExpandClose";
      AutoLinearLayout layoutExpandClose = rootView.findViewById(R.id.layout_expand_close);
      if (layoutExpandClose == null) {
        break missingId;
      }

      missingView = "layoutFinish";
      AutoRelativeLayout layoutFinish = rootView.findViewById(R.id.layout_finish);
      if (layoutFinish == null) {
        break missingId;
      }

      missingView = "layoutMainRoot";
      AutoRelativeLayout layoutMainRoot = rootView.findViewById(R.id.layout_main_root);
      if (layoutMainRoot == null) {
        break missingId;
      }

      missingView = "layoutModuleNavOperation";
      RKAnimationLinearLayout layoutModuleNavOperation = rootView.findViewById(R.id.layout_module_nav_operation);
      if (layoutModuleNavOperation == null) {
        break missingId;
      }

      missingView = "line";
      // The returned type only needs to be a View here, so any widget carrying this ID satisfies
      // the lookup.
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingView = "linef";
      View linef = rootView.findViewById(R.id.linef);
      if (linef == null) {
        break missingId;
      }

      missingView = "loadFailedView";
      View loadFailedView = rootView.findViewById(R.id.load_failed_view);
      if (loadFailedView == null) {
        break missingId;
      }
      // The view found by the include's ID is handed to that layout's own binding class, which
      // then finds the views inside the include.
      LoadFailedViewNoRootidBinding binding_loadFailedView = LoadFailedViewNoRootidBinding.bind(loadFailedView);

      missingView = "loadingView";
      View loadingView = rootView.findViewById(R.id.loading_view);
      if (loadingView == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loadingView = LoadingViewNoRootidBinding.bind(loadingView);

      missingView = "okLayout";
      AutoRelativeLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingId;
      }

      missingView = "reAllModule";
      AutoRecyclerView reAllModule = rootView.findViewById(R.id.re_all_module);
      if (reAllModule == null) {
        break missingId;
      }

      missingView = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingView = "titleLayout";
      // The type of the found view must match the declared field type. Since findViewById is
      // generic, a mismatch fails with a ClassCastException at this assignment rather than being
      // caught by the null check.
      AutoRelativeLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      missingView = "tvExpandState";
      TextView tvExpandState = rootView.findViewById(R.id.tv_expand_state);
      if (tvExpandState == null) {
        break missingId;
      }

      missingView = "tvNextItem";
      TextView tvNextItem = rootView.findViewById(R.id.tv_next_item);
      if (tvNextItem == null) {
        break missingId;
      }

      missingView = "tvTopSave";
      TextView tvTopSave = rootView.findViewById(R.id.tv_top_save);
      if (tvTopSave == null) {
        break missingId;
      }

      missingView = "tvUpItem";
      TextView tvUpItem = rootView.findViewById(R.id.tv_up_item);
      if (tvUpItem == null) {
        break missingId;
      }

      // The cast requires the inflated root to be an AutoRelativeLayout, and any other root type
      // throws ClassCastException at this point.
      return new ActivityHousehispaceBinding((AutoRelativeLayout) rootView, back, fragContainer,
          imgExpand, layoutExpandClose, layoutFinish, layoutMainRoot, layoutModuleNavOperation,
          line, linef, binding_loadFailedView, binding_loadingView, okLayout, reAllModule, title,
          titleLayout, tvExpandState, tvNextItem, tvTopSave, tvUpItem);
    }
    // For example, if the layout has back and frag_container but lacks img_expand, missingView is
    // "imgExpand" at the break, and the message reads "Missing required view with ID: imgExpand",
    // which is the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
