/*
 * Binds a layout with a refresh container, a list, a GIF view, a description text and three
 * included sub-layouts (load failure, loading and title), each kept as its own binding. inflate
 * inflates the layout and passes the root to bind. bind resolves the views in declaration order
 * and either builds the instance with all seven references or throws, naming the first one
 * missing. The fields are final, so one binding object always describes the same view tree.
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
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivitySkillTableBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final GifImageView gifImageView;

  /**
   * Named loadfail to match the id R.id.loadfail, unlike the loadFail field that other bindings in
   * this package use for the same library type.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadfail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView skillDesc;

  @NonNull
  public final AutoRecyclerView skillList;

  /**
   * Typed as TitleLayoutNoRootidBinding rather than the TitleLayoutNoBgBinding used by other
   * screens in this package, so code shared across screens cannot treat the two title fields as
   * one type.
   */
  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  private ActivitySkillTableBinding(@NonNull AutoLinearLayout rootView,
      @NonNull GifImageView gifImageView, @NonNull LoadFailedViewNoRootidBinding loadfail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView skillDesc, @NonNull AutoRecyclerView skillList,
      @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.gifImageView = gifImageView;
    this.loadfail = loadfail;
    this.loading = loading;
    this.refreshLayout = refreshLayout;
    this.skillDesc = skillDesc;
    this.skillList = skillList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching LayoutParams.
    // Attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_skill_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillTableBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingId;
    missingId: {
      GifImageView gifImageView = rootView.findViewById(R.id.gifImageView);
      if (gifImageView == null) {
        missingId = "gifImageView";
        break missingId;
      }
      View loadfail = rootView.findViewById(R.id.loadfail);
      if (loadfail == null) {
        missingId = "loadfail";
        break missingId;
      }
      // Each include is bound right after its null check, so a failure inside the library bind
      // surfaces before later ids are looked up.
      LoadFailedViewNoRootidBinding binding_loadfail = LoadFailedViewNoRootidBinding.bind(loadfail);
      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        missingId = "loading";
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);
      // gifImageView and refreshLayout use camelCase ids, so for them the reported name equals the
      // id. Snake-case ids such as skill_desc report the field name skillDesc instead.
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }
      TextView skillDesc = rootView.findViewById(R.id.skill_desc);
      if (skillDesc == null) {
        missingId = "skillDesc";
        break missingId;
      }
      AutoRecyclerView skillList = rootView.findViewById(R.id.skill_list);
      if (skillList == null) {
        missingId = "skillList";
        break missingId;
      }
      View titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        missingId = "titleLayout";
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);
      return new ActivitySkillTableBinding((AutoLinearLayout) rootView, gifImageView,
          binding_loadfail, binding_loading, refreshLayout, skillDesc, skillList,
          binding_titleLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
