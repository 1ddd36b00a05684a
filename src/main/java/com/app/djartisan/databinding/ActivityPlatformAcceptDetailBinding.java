/*
 * Binds the activity_platform_accept_detail layout into one object with typed fields for the title
 * bar, the loading and failure panels, the history, ok and bottom sections, the pass and refuse
 * buttons, the list and two texts, so callers need no lookups of their own. The inflate overloads
 * build the view tree and pass it to bind. bind finds each required child by id, wraps the three
 * included layouts in their own binding objects, and then calls the private constructor. Every
 * field is final and set once, so a binding always refers to the one tree it was bound to.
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
import com.soltatro.library.databinding.TitleLayoutNoBgBinding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityPlatformAcceptDetailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnPass;

  @NonNull
  public final RKAnimationButton btnRefuse;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final AutoLinearLayout historyLayout;

  /**
   * Holds the binding built from the included title view rather than the view itself; loadFail and
   * loading below are built the same way.
   */
  @NonNull
  public final TitleLayoutNoBgBinding layoutTitle;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final View stateBar;

  @NonNull
  public final TextView waitArtisanSubmit;

  @NonNull
  public final TextView workName;

  /**
   * Private so instances come only from bind, which has already checked that every view is present
   * and non-null.
   */
  private ActivityPlatformAcceptDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnPass,
      @NonNull RKAnimationButton btnRefuse, @NonNull AutoRecyclerView dataList,
      @NonNull AutoLinearLayout historyLayout, @NonNull TitleLayoutNoBgBinding layoutTitle,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull AutoLinearLayout okLayout, @NonNull View stateBar,
      @NonNull TextView waitArtisanSubmit, @NonNull TextView workName) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnPass = btnPass;
    this.btnRefuse = btnRefuse;
    this.dataList = dataList;
    this.historyLayout = historyLayout;
    this.layoutTitle = layoutTitle;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.stateBar = stateBar;
    this.waitArtisanSubmit = waitArtisanSubmit;
    this.workName = workName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformAcceptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformAcceptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutInflater can build layout params that fit it; attaching is
    // done by hand below, and attach mode needs a non-null parent because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_platform_accept_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws while the root already sits in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformAcceptDetailBinding bind(@NonNull View rootView) {
    // Assigned just before each break, so it always holds a name when the throw below reads it.
    String missingId;
    // Lookups run in field order and the first null leaves the block; for example, if btn_pass and
    // data_list are both absent, only "btnPass" is reported because it is checked first.
    missingId: {
      AutoLinearLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        missingId = "bottomLayout";
        break missingId;
      }
      RKAnimationButton btnPass = rootView.findViewById(R.id.btn_pass);
      if (btnPass == null) {
        missingId = "btnPass";
        break missingId;
      }
      RKAnimationButton btnRefuse = rootView.findViewById(R.id.btn_refuse);
      if (btnRefuse == null) {
        missingId = "btnRefuse";
        break missingId;
      }
      AutoRecyclerView dataList = rootView.findViewById(R.id.data_list);
      if (dataList == null) {
        missingId = "dataList";
        break missingId;
      }
      AutoLinearLayout historyLayout = rootView.findViewById(R.id.history_layout);
      if (historyLayout == null) {
        missingId = "historyLayout";
        break missingId;
      }
      // The included title is found as a plain View and wrapped only after its null check, so the
      // nested bind always receives a real view.
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        missingId = "layoutTitle";
        break missingId;
      }
      TitleLayoutNoBgBinding binding_layoutTitle = TitleLayoutNoBgBinding.bind(layoutTitle);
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
      View stateBar = rootView.findViewById(R.id.state_bar);
      if (stateBar == null) {
        missingId = "stateBar";
        break missingId;
      }
      TextView waitArtisanSubmit = rootView.findViewById(R.id.wait_artisan_submit);
      if (waitArtisanSubmit == null) {
        missingId = "waitArtisanSubmit";
        break missingId;
      }
      TextView workName = rootView.findViewById(R.id.work_name);
      if (workName == null) {
        missingId = "workName";
        break missingId;
      }
      // Reached only when all twelve lookups returned non-null.
      return new ActivityPlatformAcceptDetailBinding((AutoLinearLayout) rootView, bottomLayout,
          btnPass, btnRefuse, dataList, historyLayout, binding_layoutTitle, binding_loadFail,
          binding_loading, okLayout, stateBar, waitArtisanSubmit, workName);
    }
    // The message carries the field name, not the resource id name; for example, a missing
    // R.id.work_name gives "Missing required view with ID: workName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
