/*
 * Gives typed access to the views of the case detail layout. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up every required child by ID, wraps the
 * three included sub-layouts (title, load failure, loading) in their own binding objects, and
 * passes everything to the private constructor. Every instance therefore comes from bind with all
 * fields set, and a missing view makes bind throw instead of returning a partial binding.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityCaseDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the supplied view to AutoLinearLayout, so the layout's
   * root must be of that type.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView caseContent;

  @NonNull
  public final TextView caseTime;

  @NonNull
  public final TextView caseTitle;

  @NonNull
  public final AutoLinearLayout deleteLayout;

  @NonNull
  public final AutoLinearLayout editLayout;

  @NonNull
  public final AutoRecyclerView imageList;

  /**
   * Binding for an included sub-layout rather than a plain view; its children are reached through
   * this object, not through direct fields here.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoRelativeLayout okLayout;

  @NonNull
  public final AutoLinearLayout shareLayout;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  private ActivityCaseDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView caseContent, @NonNull TextView caseTime, @NonNull TextView caseTitle,
      @NonNull AutoLinearLayout deleteLayout, @NonNull AutoLinearLayout editLayout,
      @NonNull AutoRecyclerView imageList, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull AutoRelativeLayout okLayout,
      @NonNull AutoLinearLayout shareLayout, @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.caseContent = caseContent;
    this.caseTime = caseTime;
    this.caseTitle = caseTitle;
    this.deleteLayout = deleteLayout;
    this.editLayout = editLayout;
    this.imageList = imageList;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.shareLayout = shareLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns this layout's root rather than the
    // parent, and the parent only supplies layout params. The explicit addView below does the
    // attaching, so attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_case_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseDetailBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if that view is missing.
    String missingId;
    // Any failed lookup breaks out of this labeled block to the throw below, with missingId still
    // naming that view. Lookups run top to bottom and stop at the first miss. For example, if
    // case_content is present but case_time is absent, the message ends in caseTime and the later
    // IDs are never searched.
    missingId: {
      missingId = "caseContent";
      TextView caseContent = rootView.findViewById(R.id.case_content);
      if (caseContent == null) {
        break missingId;
      }

      missingId = "caseTime";
      TextView caseTime = rootView.findViewById(R.id.case_time);
      if (caseTime == null) {
        break missingId;
      }

      missingId = "caseTitle";
      TextView caseTitle = rootView.findViewById(R.id.case_title);
      if (caseTitle == null) {
        break missingId;
      }

      missingId = "deleteLayout";
      AutoLinearLayout deleteLayout = rootView.findViewById(R.id.delete_layout);
      if (deleteLayout == null) {
        break missingId;
      }

      missingId = "editLayout";
      AutoLinearLayout editLayout = rootView.findViewById(R.id.edit_layout);
      if (editLayout == null) {
        break missingId;
      }

      missingId = "imageList";
      AutoRecyclerView imageList = rootView.findViewById(R.id.image_list);
      if (imageList == null) {
        break missingId;
      }

      missingId = "loadFail";
      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found; if its own bind fails, that exception
      // propagates before loading and the later views are checked.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      missingId = "loading";
      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      missingId = "okLayout";
      AutoRelativeLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingId;
      }

      missingId = "shareLayout";
      AutoLinearLayout shareLayout = rootView.findViewById(R.id.share_layout);
      if (shareLayout == null) {
        break missingId;
      }

      missingId = "titleLayout";
      View titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // passed in is not an AutoLinearLayout.
      return new ActivityCaseDetailBinding((AutoLinearLayout) rootView, caseContent, caseTime,
          caseTitle, deleteLayout, editLayout, imageList, binding_loadFail, binding_loading,
          okLayout, shareLayout, binding_titleLayout);
    }
    // Only reached through a break, so missingId always holds the field name set just before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
