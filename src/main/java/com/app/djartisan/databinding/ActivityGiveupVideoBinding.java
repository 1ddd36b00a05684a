/*
 * Binds the give-up video screen's views to final fields: a video player, a GIF view, two buttons,
 * a close control, a refresh layout, a plain view named statueBar, a title text, an inner layout,
 * and the loading and load-failure sections. inflate builds the tree from the layout and passes
 * its root to bind, which checks eleven child views by ID in a fixed order. The two included
 * sections are wrapped in their library bindings as soon as each one is found. If every lookup
 * succeeds, the private constructor stores them all. Otherwise bind throws, naming the first
 * missing view.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.widget.videoplayer.JzLook;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityGiveupVideoBinding implements ViewBinding {
  /**
   * Root of the layout. getRoot returns it typed as AutoLinearLayout, so callers can use its
   * layout API without a cast.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView backClose;

  @NonNull
  public final RKAnimationButton butGiveUp;

  @NonNull
  public final RKAnimationButton butNoGiveUp;

  @NonNull
  public final GifImageView gifImageView;

  /**
   * An inner AutoLinearLayout, separate from the root, found by its own ID.
   */
  @NonNull
  public final AutoLinearLayout layoutRootOperation;

  /**
   * Wraps the view found at load_fail in the same binding type that the other screens here use for
   * their load-failure section.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loadingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as plain View, so a view of any class at statue_bar satisfies the lookup.
   */
  @NonNull
  public final View statueBar;

  @NonNull
  public final JzLook video;

  @NonNull
  public final TextView videoTitleGiveUp;

  /**
   * Private, so only bind calls it, after all eleven lookups have returned non-null views.
   */
  private ActivityGiveupVideoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView backClose, @NonNull RKAnimationButton butGiveUp,
      @NonNull RKAnimationButton butNoGiveUp, @NonNull GifImageView gifImageView,
      @NonNull AutoLinearLayout layoutRootOperation,
      @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loadingView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View statueBar, @NonNull JzLook video, @NonNull TextView videoTitleGiveUp) {
    this.rootView = rootView;
    this.backClose = backClose;
    this.butGiveUp = butGiveUp;
    this.butNoGiveUp = butNoGiveUp;
    this.gifImageView = gifImageView;
    this.layoutRootOperation = layoutRootOperation;
    this.loadFail = loadFail;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.statueBar = statueBar;
    this.video = video;
    this.videoTitleGiveUp = videoTitleGiveUp;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiveupVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiveupVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the returned view is the layout root rather than the parent.
    // The cast in bind depends on that.
    View root = inflater.inflate(R.layout.activity_giveup_video, parent, false);
    if (attachToParent) {
      // Manual attachment, done only when asked. This path requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiveupVideoBinding bind(@NonNull View rootView) {
    // Each step records the name of the view being looked up, so a missing one can be reported.
    String missingId;
    // Each step sets missingId before searching, so a break leaves the name of the view that
    // failed. For example, a missing video view gives a message ending in "video", even if the
    // views after it are also absent.
    missingId: {
      missingId = "backClose";
      RKAnimationImageView backClose = rootView.findViewById(R.id.back_close);
      if (backClose == null) {
        break missingId;
      }

      missingId = "butGiveUp";
      RKAnimationButton butGiveUp = rootView.findViewById(R.id.but_give_up);
      if (butGiveUp == null) {
        break missingId;
      }

      missingId = "butNoGiveUp";
      RKAnimationButton butNoGiveUp = rootView.findViewById(R.id.but_no_give_up);
      if (butNoGiveUp == null) {
        break missingId;
      }

      missingId = "gifImageView";
      // This ID is camel case, unlike most here, and the recorded name matches it exactly.
      GifImageView gifImageView = rootView.findViewById(R.id.gifImageView);
      if (gifImageView == null) {
        break missingId;
      }

      missingId = "layoutRootOperation";
      AutoLinearLayout layoutRootOperation = rootView.findViewById(R.id.layout_root_operation);
      if (layoutRootOperation == null) {
        break missingId;
      }

      missingId = "loadFail";
      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        break missingId;
      }
      // The nested bind runs before loading_view is looked up, so anything it throws comes before
      // the later checks.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      missingId = "loadingView";
      View loadingView = rootView.findViewById(R.id.loading_view);
      if (loadingView == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loadingView = LoadingViewNoRootidBinding.bind(loadingView);

      missingId = "refreshLayout";
      // The refresh layout is found directly and kept as the layout itself, not wrapped in a
      // binding.
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "statueBar";
      View statueBar = rootView.findViewById(R.id.statue_bar);
      if (statueBar == null) {
        break missingId;
      }

      missingId = "video";
      JzLook video = rootView.findViewById(R.id.video);
      if (video == null) {
        break missingId;
      }

      missingId = "videoTitleGiveUp";
      TextView videoTitleGiveUp = rootView.findViewById(R.id.video_title_give_up);
      if (videoTitleGiveUp == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root is cast to the root
      // field's type.
      return new ActivityGiveupVideoBinding((AutoLinearLayout) rootView, backClose, butGiveUp,
          butNoGiveUp, gifImageView, layoutRootOperation, binding_loadFail, binding_loadingView,
          refreshLayout, statueBar, video, videoTitleGiveUp);
    }
    // Only reached through a break in the block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
