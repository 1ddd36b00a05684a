/*
 * Holds typed references to the views of the all-evaluate activity layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind looks up each required child by id, wraps three
 * included sub-layouts in their own binding types, and creates an instance through the private
 * constructor. Every field is final and set once, so an instance exists only when all eleven views
 * were found; otherwise bind throws instead of returning a partial object.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityArtisanAllEvaluateBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. Because of its
   * declared type, bind casts the view it is given, so binding a root of any other class fails
   * with a ClassCastException.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout bgLayout;

  @NonNull
  public final RKAnimationButton butSend;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final AutoRelativeLayout layoutBottomInput;

  @NonNull
  public final RKAnimationLinearLayout layoutEtContent;

  /**
   * Unlike the plain view fields, this field, loadingView and titleLayout hold bindings for
   * included layouts, which give access to the children inside each include rather than only to
   * its top view.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFailedView;

  @NonNull
  public final LoadingViewNoRootidBinding loadingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AutoRecyclerView rvEvaluateData;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityArtisanAllEvaluateBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout bgLayout, @NonNull RKAnimationButton butSend,
      @NonNull EditText etContent, @NonNull GifImageView gifImageView,
      @NonNull AutoRelativeLayout layoutBottomInput,
      @NonNull RKAnimationLinearLayout layoutEtContent,
      @NonNull LoadFailedViewNoRootidBinding loadFailedView,
      @NonNull LoadingViewNoRootidBinding loadingView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AutoRecyclerView rvEvaluateData, @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.butSend = butSend;
    this.etContent = etContent;
    this.gifImageView = gifImageView;
    this.layoutBottomInput = layoutBottomInput;
    this.layoutEtContent = layoutEtContent;
    this.loadFailedView = loadFailedView;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.rvEvaluateData = rvEvaluateData;
    this.titleLayout = titleLayout;
  }

  /**
   * Returns the stored root, the top of the tree that every public field points into.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtisanAllEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanAllEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses the parent to build layout parameters for
    // the root, and it returns the layout's own top view rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_artisan_all_evaluate, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtisanAllEvaluateBinding bind(@NonNull View rootView) {
    // The exception reports the field name of the first required view that is missing.
    int id;
    String missingName;
    // Each step sets id and missingName before its lookup, so a break leaves them describing the
    // lookup that failed, and the lookups after it are skipped.
    missingId: {
      // findViewById searches rootView itself and all of its descendants, so a view with this id
      // anywhere in the tree passes the check.
      id = R.id.bg_layout;
      missingName = "bgLayout";
      AutoLinearLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.but_send;
      missingName = "butSend";
      RKAnimationButton butSend = rootView.findViewById(id);
      if (butSend == null) {
        break missingId;
      }

      id = R.id.et_content;
      missingName = "etContent";
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      missingName = "gifImageView";
      GifImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.layout_bottom_input;
      missingName = "layoutBottomInput";
      AutoRelativeLayout layoutBottomInput = rootView.findViewById(id);
      if (layoutBottomInput == null) {
        break missingId;
      }

      id = R.id.layout_et_content;
      missingName = "layoutEtContent";
      RKAnimationLinearLayout layoutEtContent = rootView.findViewById(id);
      if (layoutEtContent == null) {
        break missingId;
      }

      id = R.id.load_failed_view;
      missingName = "loadFailedView";
      // The include is found as a plain View and then wrapped by its binding type's bind, which
      // resolves the views inside the included layout.
      View loadFailedView = rootView.findViewById(id);
      if (loadFailedView == null) {
        break missingId;
      }
      LoadFailedViewNoRootidBinding binding_loadFailedView = LoadFailedViewNoRootidBinding.bind(loadFailedView);

      id = R.id.loading_view;
      missingName = "loadingView";
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loadingView = LoadingViewNoRootidBinding.bind(loadingView);

      id = R.id.refreshLayout;
      missingName = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_evaluate_data;
      missingName = "rvEvaluateData";
      AutoRecyclerView rvEvaluateData = rootView.findViewById(id);
      if (rvEvaluateData == null) {
        break missingId;
      }

      id = R.id.title_layout;
      missingName = "titleLayout";
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      // Reached only when all eleven lookups succeeded. The cast assumes the layout's root element
      // is an AutoRelativeLayout.
      return new ActivityArtisanAllEvaluateBinding((AutoRelativeLayout) rootView, bgLayout, butSend,
          etContent, gifImageView, layoutBottomInput, layoutEtContent, binding_loadFailedView,
          binding_loadingView, refreshLayout, rvEvaluateData, binding_titleLayout);
    }
    // Example: if bg_layout is found but but_send is not, the block exits at the second check with
    // missingName "butSend", and the message reads "Missing required view with ID: butSend". The
    // error is a NullPointerException even though no null reference was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
