/*
 * Binds the view-drawing layout, which has a scroll view with text fields for a house name, a name
 * and remarks. It also holds an image list, address and confirmation containers, and three
 * included sub-layouts for loading, load failure and the title bar. inflate creates the tree and
 * hands it to bind. bind looks up twelve child references by id in a fixed order, wraps each
 * included layout in its own binding, and throws at the first id it cannot find. The result
 * exposes those views read-only, through final fields, for one inflated tree.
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
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityViewDrawBinding implements ViewBinding {
  /**
   * Set only through bind's cast to AutoLinearLayout, so another root type in the layout ends in
   * ClassCastException.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView houseName;

  /**
   * Nested binding for the included load-failure layout, giving access to that layout's children
   * through its own fields.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final TextView name;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final AutoLinearLayout planAddress;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView remarkContent;

  @NonNull
  public final MyScrollView scrollView;

  /**
   * The only list-type view here, held as CommonRecyclerView, so bind fails if show_image_crv is
   * missing or of an incompatible type.
   */
  @NonNull
  public final CommonRecyclerView showImageCrv;

  @NonNull
  public final TextView square;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  /**
   * Private so the only path to an instance runs through bind's checks, which guarantee every
   * argument is non-null.
   */
  private ActivityViewDrawBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView houseName, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull TextView name,
      @NonNull AutoLinearLayout okLayout, @NonNull AutoLinearLayout planAddress,
      @NonNull TextView remark, @NonNull TextView remarkContent, @NonNull MyScrollView scrollView,
      @NonNull CommonRecyclerView showImageCrv, @NonNull TextView square,
      @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.houseName = houseName;
    this.loadFail = loadFail;
    this.loading = loading;
    this.name = name;
    this.okLayout = okLayout;
    this.planAddress = planAddress;
    this.remark = remark;
    this.remarkContent = remarkContent;
    this.scrollView = scrollView;
    this.showImageCrv = showImageCrv;
    this.square = square;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated without container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the parent only shapes layout params. The addView below does the
    // attaching and so needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_view_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen on this new root, so the binding refers only to the copy just inflated.
    return bind(root);
  }

  @NonNull
  public static ActivityViewDrawBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Checks follow a fixed order, so with several ids absent the message names the earliest
      // one, starting with houseName.
      id = R.id.houseName;
      TextView houseName = rootView.findViewById(id);
      if (houseName == null) {
        missingId = "houseName";
        break missingId;
      }

      id = R.id.load_fail;
      // Found as a plain View because only the id of the include is known here; its contents are
      // bound in the next step.
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        missingId = "loadFail";
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives the included
      // root.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        missingId = "loading";
        break missingId;
      }
      // The loading include is handled the same way: null check, then its own bind.
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        missingId = "name";
        break missingId;
      }

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        missingId = "okLayout";
        break missingId;
      }

      id = R.id.plan_address;
      AutoLinearLayout planAddress = rootView.findViewById(id);
      if (planAddress == null) {
        missingId = "planAddress";
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        missingId = "remark";
        break missingId;
      }

      id = R.id.remark_content;
      TextView remarkContent = rootView.findViewById(id);
      if (remarkContent == null) {
        missingId = "remarkContent";
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        missingId = "scrollView";
        break missingId;
      }

      id = R.id.show_image_crv;
      // The type is taken from the declared variable, so a view under show_image_crv of an
      // incompatible type fails the cast at this point rather than later.
      CommonRecyclerView showImageCrv = rootView.findViewById(id);
      if (showImageCrv == null) {
        missingId = "showImageCrv";
        break missingId;
      }

      id = R.id.square;
      TextView square = rootView.findViewById(id);
      if (square == null) {
        missingId = "square";
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        missingId = "titleLayout";
        break missingId;
      }
      // The third and last nested binding; after it every include has been wrapped.
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      // Reached only when all twelve lookups passed. Example: if remark_content alone were absent,
      // control would instead break after remark, and the message would end in remarkContent.
      return new ActivityViewDrawBinding((AutoLinearLayout) rootView, houseName, binding_loadFail,
          binding_loading, name, okLayout, planAddress, remark, remarkContent, scrollView,
          showImageCrv, square, binding_titleLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
