/*
 * Binds the upload-drawing layout, which has a scroll view, a text field, an add button, a list,
 * and several text and container views. It also holds three included sub-layouts for loading, load
 * failure and the title bar. inflate creates the tree and passes it to bind. bind resolves
 * fourteen child references by id in a fixed order and stops at the first absent one. The included
 * sub-layouts are found as plain views and then wrapped by their own binding classes, so callers
 * reach their inner views through nested binding fields instead of raw views.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityUploadDrawBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it receives to AutoLinearLayout, so the layout's root must
   * be that type.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final AutoRecyclerView dataListview;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView houseName;

  /**
   * A nested binding, not a View: it wraps the included load-failure layout found under load_fail
   * and exposes that layout's own children.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final TextView nums;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final AutoLinearLayout planAddress;

  @NonNull
  public final RKAnimationLinearLayout planEt;

  @NonNull
  public final AutoLinearLayout planSet;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView square;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  /**
   * Private, so only bind can construct an instance, and only once every lookup and nested bind
   * has returned.
   */
  private ActivityUploadDrawBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull AutoRecyclerView dataListview, @NonNull EditText edit, @NonNull TextView houseName,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull TextView nums, @NonNull AutoLinearLayout okLayout,
      @NonNull AutoLinearLayout planAddress, @NonNull RKAnimationLinearLayout planEt,
      @NonNull AutoLinearLayout planSet, @NonNull MyScrollView scrollView,
      @NonNull TextView square, @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.dataListview = dataListview;
    this.edit = edit;
    this.houseName = houseName;
    this.loadFail = loadFail;
    this.loading = loading;
    this.nums = nums;
    this.okLayout = okLayout;
    this.planAddress = planAddress;
    this.planEt = planEt;
    this.planSet = planSet;
    this.scrollView = scrollView;
    this.square = square;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is always false. Attaching
    // happens in the addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root, so every reference points into this inflated copy.
    return bind(root);
  }

  @NonNull
  public static ActivityUploadDrawBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Order matters only for the error: if both btn_add and edit are absent, the message names
      // btnAdd because it is checked first.
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        missingId = "btnAdd";
        break missingId;
      }

      id = R.id.data_listview;
      AutoRecyclerView dataListview = rootView.findViewById(id);
      if (dataListview == null) {
        missingId = "dataListview";
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        missingId = "edit";
        break missingId;
      }

      id = R.id.houseName;
      TextView houseName = rootView.findViewById(id);
      if (houseName == null) {
        missingId = "houseName";
        break missingId;
      }

      id = R.id.load_fail;
      // Looked up as a plain View because an included layout is only known by the id on its
      // include tag.
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        missingId = "loadFail";
        break missingId;
      }
      // Wraps the included tree so its children are reachable through loadFail. This only runs
      // after the null check, so the nested bind never receives null.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        missingId = "loading";
        break missingId;
      }
      // Same wrapping as for loadFail, applied to the included loading layout.
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.nums;
      TextView nums = rootView.findViewById(id);
      if (nums == null) {
        missingId = "nums";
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

      id = R.id.plan_et;
      RKAnimationLinearLayout planEt = rootView.findViewById(id);
      if (planEt == null) {
        missingId = "planEt";
        break missingId;
      }

      id = R.id.plan_set;
      AutoLinearLayout planSet = rootView.findViewById(id);
      if (planSet == null) {
        missingId = "planSet";
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        missingId = "scrollView";
        break missingId;
      }

      id = R.id.square;
      TextView square = rootView.findViewById(id);
      if (square == null) {
        missingId = "square";
        break missingId;
      }

      id = R.id.title_layout;
      // The title bar is the third included layout and is handled like load_fail and loading: null
      // check first, then nested bind.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        missingId = "titleLayout";
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      // Reached only after all fourteen lookups succeeded. The three include wrappers are passed
      // where the constructor expects their binding types, not the raw views.
      return new ActivityUploadDrawBinding((AutoLinearLayout) rootView, btnAdd, dataListview, edit,
          houseName, binding_loadFail, binding_loading, nums, okLayout, planAddress, planEt,
          planSet, scrollView, square, binding_titleLayout);
    }
    // Example: a tree lacking only plan_set passes every earlier check, breaks at planSet, and
    // throws with a message ending in planSet.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
