/*
 * Wraps the inflated activity_work_accept_detail layout and holds typed references to ten of its
 * views, so callers do not need repeated lookups. Callers get an instance from inflate, which
 * inflates the layout and hands its root to bind, or they call bind directly on a root they
 * already have. bind looks up each required id under the root and wraps the three included layouts
 * in their own bindings. It throws a NullPointerException naming the first view it cannot find.
 * Every field is final and set once by the private constructor, so later changes to the view tree
 * do not update these references.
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

public final class ActivityWorkAcceptDetailBinding implements ViewBinding {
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
  public final TextView workName;

  private ActivityWorkAcceptDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnPass,
      @NonNull RKAnimationButton btnRefuse, @NonNull AutoRecyclerView dataList,
      @NonNull TitleLayoutNoBgBinding layoutTitle, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull AutoLinearLayout okLayout,
      @NonNull View stateBar, @NonNull TextView workName) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnPass = btnPass;
    this.btnRefuse = btnRefuse;
    this.dataList = dataList;
    this.layoutTitle = layoutTitle;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.stateBar = stateBar;
    this.workName = workName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkAcceptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything. The caller must add it to a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkAcceptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so inflation only uses parent to build
    // matching layout params, and any attaching is done by hand below. When attachToParent is
    // true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_work_accept_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkAcceptDetailBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // The labelled block lets any failed lookup jump straight to the throw below, and only getting
    // through every check returns a binding. When several views are absent, the first in this
    // order is reported: with btn_refuse and work_name both gone, missingId is "btnRefuse" at the
    // break and the message ends in that name.
    missingView: {
      missingId = "bottomLayout";
      AutoLinearLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingView;
      }

      missingId = "btnPass";
      RKAnimationButton btnPass = rootView.findViewById(R.id.btn_pass);
      if (btnPass == null) {
        break missingView;
      }

      missingId = "btnRefuse";
      RKAnimationButton btnRefuse = rootView.findViewById(R.id.btn_refuse);
      if (btnRefuse == null) {
        break missingView;
      }

      missingId = "dataList";
      AutoRecyclerView dataList = rootView.findViewById(R.id.data_list);
      if (dataList == null) {
        break missingView;
      }

      missingId = "layoutTitle";
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingView;
      }
      // The include's root goes to the library binding's bind, which runs its own checks and may
      // throw for views missing inside the title layout, before loadFail is tried.
      TitleLayoutNoBgBinding binding_layoutTitle = TitleLayoutNoBgBinding.bind(layoutTitle);

      missingId = "loadFail";
      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        break missingView;
      }
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      missingId = "loading";
      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingView;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      missingId = "okLayout";
      AutoLinearLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingView;
      }

      missingId = "stateBar";
      View stateBar = rootView.findViewById(R.id.state_bar);
      if (stateBar == null) {
        break missingView;
      }

      missingId = "workName";
      TextView workName = rootView.findViewById(R.id.work_name);
      if (workName == null) {
        break missingView;
      }

      return new ActivityWorkAcceptDetailBinding((AutoLinearLayout) rootView, bottomLayout, btnPass,
          btnRefuse, dataList, binding_layoutTitle, binding_loadFail, binding_loading, okLayout,
          stateBar, workName);
    }
    // Reached only through a break, after missingId has been set to the name of the view that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
