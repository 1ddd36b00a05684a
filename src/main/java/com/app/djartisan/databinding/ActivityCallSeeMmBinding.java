/*
 * Ties the views of activity_call_see_mm to typed fields: the status-bar view, the title, loading
 * and load-failed includes, two lists, a count text and a layout. inflate creates the layout and
 * passes it to bind, which checks the ids one by one in a fixed order. The first missing id stops
 * the checks and throws NullPointerException with the field's name; otherwise one binding holds
 * all views for the caller.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import android.widget.TextView;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

/**
 * Binds activity_call_see_mm: status-bar place, title bar, loading and load-failed views, and the stage and material lists of the main-material bill.
 */
public final class ActivityCallSeeMmBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts the given view to AutoLinearLayout, so another root
   * type throws ClassCastException.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Held as a binding of the included layout rather than a plain view, so its inner views are
   * reachable through it.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoRecyclerView materialArv;

  @NonNull
  public final TextView materialNum;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final AutoRecyclerView stageArv;

  /**
   * Typed as a plain View, so any view with id state_bar is accepted.
   */
  @NonNull
  public final View stateBar;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  private ActivityCallSeeMmBinding(@NonNull AutoLinearLayout rootView, @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading, @NonNull AutoRecyclerView materialArv, @NonNull TextView materialNum, @NonNull AutoLinearLayout okLayout, @NonNull AutoRecyclerView stageArv, @NonNull View stateBar, @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.loadFail = loadFail;
    this.loading = loading;
    this.materialArv = materialArv;
    this.materialNum = materialNum;
    this.okLayout = okLayout;
    this.stageArv = stageArv;
    this.stateBar = stateBar;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallSeeMmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is attached nowhere and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallSeeMmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but never attached by the inflater;
    // attachToParent adds it afterwards, and doing so with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_call_see_mm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallSeeMmBinding bind(@NonNull View rootView) {
    String missingId;
    // A break out of this labelled block leaves missingId set and skips the return, so only a
    // missing view leads to the throw below.
    missingId: {
      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        missingId = "loadFail";
        break missingId;
      }
      // Bound only after its null check, so the nested binding always receives a real view.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        missingId = "loading";
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      AutoRecyclerView materialArv = rootView.findViewById(R.id.material_arv);
      if (materialArv == null) {
        missingId = "materialArv";
        break missingId;
      }

      // The found view is cast to TextView on assignment, so a view of another type with this id
      // throws ClassCastException.
      TextView materialNum = rootView.findViewById(R.id.material_num);
      if (materialNum == null) {
        missingId = "materialNum";
        break missingId;
      }

      AutoLinearLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        missingId = "okLayout";
        break missingId;
      }

      AutoRecyclerView stageArv = rootView.findViewById(R.id.stage_arv);
      if (stageArv == null) {
        missingId = "stageArv";
        break missingId;
      }

      View stateBar = rootView.findViewById(R.id.state_bar);
      if (stateBar == null) {
        missingId = "stateBar";
        break missingId;
      }

      View titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        missingId = "titleLayout";
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      // All eight views found: the root is cast and passed with the nested bindings of the
      // included views.
      return new ActivityCallSeeMmBinding((AutoLinearLayout) rootView, binding_loadFail, binding_loading, materialArv, materialNum, okLayout, stageArv, stateBar, binding_titleLayout);
    }
    // Example: if load_fail and loading exist but material_arv does not, this throws "Missing
    // required view with ID: materialArv" and the later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
