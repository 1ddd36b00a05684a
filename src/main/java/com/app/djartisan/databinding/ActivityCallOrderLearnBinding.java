/*
 * Ties the views of activity_call_order_learn to typed fields once, so callers use fields instead
 * of repeated lookups. inflate builds the layout and hands it to bind; bind looks up each id,
 * wraps the three included layouts in their own bindings, and builds the object only when all are
 * found. A missing id ends the lookup and throws NullPointerException naming that field.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import pl.droidsonroids.gif.GifImageView;

/**
 * Binds activity_call_order_learn: title bar, loading and load-failed views, and the pull-to-refresh list of learning videos.
 */
public final class ActivityCallOrderLearnBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind casts the given view to AutoLinearLayout, so a
   * root of another type throws ClassCastException.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final AutoRecyclerView learnRecyclerView;

  /**
   * Included layouts are held as their own bindings, so their inner views are reached through
   * these fields.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loadingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleLayoutNoRootidBinding titleTop;

  private ActivityCallOrderLearnBinding(@NonNull AutoLinearLayout rootView, @NonNull GifImageView gifImageView, @NonNull AutoRecyclerView learnRecyclerView, @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loadingView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleLayoutNoRootidBinding titleTop) {
    this.rootView = rootView;
    this.gifImageView = gifImageView;
    this.learnRecyclerView = learnRecyclerView;
    this.loadFail = loadFail;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.titleTop = titleTop;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallOrderLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallOrderLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the root take layout params suited to the
    // parent without attaching it; attachToParent then adds it by hand. With attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_call_order_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallOrderLearnBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup sets missingId and breaks out of this block; the return runs only when
    // every view is found, so the throw below is reached only on a missing id.
    missingId: {
      GifImageView gifImageView = rootView.findViewById(R.id.gifImageView);
      if (gifImageView == null) {
        missingId = "gifImageView";
        break missingId;
      }

      AutoRecyclerView learnRecyclerView = rootView.findViewById(R.id.learn_recycler_view);
      if (learnRecyclerView == null) {
        missingId = "learnRecyclerView";
        break missingId;
      }

      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        missingId = "loadFail";
        break missingId;
      }
      // The included view is checked for null first, then bound to its own binding.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      View loadingView = rootView.findViewById(R.id.loading_view);
      if (loadingView == null) {
        missingId = "loadingView";
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loadingView = LoadingViewNoRootidBinding.bind(loadingView);

      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      View titleTop = rootView.findViewById(R.id.title_top);
      if (titleTop == null) {
        missingId = "titleTop";
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleTop = TitleLayoutNoRootidBinding.bind(titleTop);

      return new ActivityCallOrderLearnBinding((AutoLinearLayout) rootView, gifImageView, learnRecyclerView, binding_loadFail, binding_loadingView, refreshLayout, binding_titleTop);
    }
    // Example: with the gif and list found but load_fail absent, the message ends in loadFail, the
    // field name, not the layout id, and later ids are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
