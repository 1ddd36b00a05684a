/*
 * Binds one screen layout to eight typed fields: three plain views, two recycler views and three
 * nested bindings for included sub-layouts. inflate creates the view tree and hands it to bind.
 * bind either verifies all eight children and calls the private constructor, or throws on the
 * first one missing. The result is immutable, and getRoot returns the exact view that bind was
 * given.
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

/**
 * Binds activity_call_service_process: title bar, loading and load-failed views, the process steps, the learning videos
 * and the finish button.
 */
public final class ActivityCallServiceProcessBinding implements ViewBinding {
  /**
   * The root passed to bind. It must be an AutoLinearLayout or construction fails at the cast.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton finishBut;

  /**
   * Nested binding for the included load_fail view. Its inner views belong to that binding, not to
   * this class.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout okLayout;

  /**
   * processList and videoList are two separate AutoRecyclerViews found under distinct IDs. Neither
   * is configured here; adapters are left to the caller.
   */
  @NonNull
  public final AutoRecyclerView processList;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  @NonNull
  public final AutoRecyclerView videoList;

  /**
   * Private, so instances only come from bind with all arguments non-null.
   */
  private ActivityCallServiceProcessBinding(@NonNull AutoLinearLayout rootView, @NonNull RKAnimationButton finishBut, @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading, @NonNull AutoLinearLayout okLayout, @NonNull AutoRecyclerView processList, @NonNull TitleLayoutNoRootidBinding titleLayout, @NonNull AutoRecyclerView videoList) {
    this.rootView = rootView;
    this.finishBut = finishBut;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.processList = processList;
    this.titleLayout = titleLayout;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the root has no
   * LayoutParams from its XML.
   */
  @NonNull
  public static ActivityCallServiceProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallServiceProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. This way the inflated root, not the parent, is what
    // reaches bind.
    View root = inflater.inflate(R.layout.activity_call_service_process, parent, false);
    // Attaching with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks IDs in this order: finish_but, load_fail, loading, ok_layout, process_list,
   * title_layout, video_list. If both process_list and video_list are missing, only processList is
   * reported.
   */
  @NonNull
  public static ActivityCallServiceProcessBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      RKAnimationButton finishBut = rootView.findViewById(R.id.finish_but);
      if (finishBut == null) {
        missingId = "finishBut";
        break missingId;
      }

      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        missingId = "loadFail";
        break missingId;
      }
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        missingId = "loading";
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      AutoLinearLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        missingId = "okLayout";
        break missingId;
      }

      AutoRecyclerView processList = rootView.findViewById(R.id.process_list);
      if (processList == null) {
        missingId = "processList";
        break missingId;
      }

      // Found as a plain View first, because the nested binding needs the raw included view and
      // does its own checks of its children.
      View titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        missingId = "titleLayout";
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      AutoRecyclerView videoList = rootView.findViewById(R.id.video_list);
      if (videoList == null) {
        missingId = "videoList";
        break missingId;
      }

      // The cast of rootView happens only after every lookup succeeds. A root of another type
      // fails here with ClassCastException.
      return new ActivityCallServiceProcessBinding((AutoLinearLayout) rootView, finishBut, binding_loadFail, binding_loading, okLayout, processList, binding_titleLayout, videoList);
    }
    // Reached only through a break, with missingId naming the first absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
