/*
 * Maps the views of the activity_deal_upload_draw layout into final fields, including an EditText,
 * a list, a scroll view and three included sub-layouts wrapped in their own bindings. inflate
 * creates the tree from the layout resource and passes its root to bind. bind looks each view up
 * by ID in field order and builds the instance through the private constructor. If any lookup
 * returns null, bind throws a NullPointerException naming that field, so a partly filled binding
 * is never returned.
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

public final class ActivityDealUploadDrawBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the supplied view to AutoLinearLayout, so the layout's root must
   * be that type.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final AutoRecyclerView dataListview;

  /**
   * The only EditText in this binding; the other text views are held as plain TextView.
   */
  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView houseName;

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

  private ActivityDealUploadDrawBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView btnAdd, @NonNull AutoRecyclerView dataListview, @NonNull EditText edit,
      @NonNull TextView houseName, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull TextView nums,
      @NonNull AutoLinearLayout okLayout, @NonNull AutoLinearLayout planAddress,
      @NonNull RKAnimationLinearLayout planEt, @NonNull AutoLinearLayout planSet,
      @NonNull MyScrollView scrollView, @NonNull TextView square,
      @NonNull TitleLayoutNoRootidBinding titleLayout) {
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
  public static ActivityDealUploadDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealUploadDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root rather than the
    // parent; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_deal_upload_draw, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealUploadDrawBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if that view is missing.
    String missingId;
    // A failed lookup breaks straight to the throw below with missingId naming that view. For
    // example, if plan_et is missing, planAddress has already been found, the exception names
    // planEt, and plan_set, scrollView, square and title_layout are never searched.
    missingId: {
      missingId = "btnAdd";
      TextView btnAdd = rootView.findViewById(R.id.btn_add);
      if (btnAdd == null) {
        break missingId;
      }

      missingId = "dataListview";
      AutoRecyclerView dataListview = rootView.findViewById(R.id.data_listview);
      if (dataListview == null) {
        break missingId;
      }

      missingId = "edit";
      EditText edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      missingId = "houseName";
      // The IDs houseName and scrollView are camel case while the others use underscores, so the
      // layout must declare exactly these spellings.
      TextView houseName = rootView.findViewById(R.id.houseName);
      if (houseName == null) {
        break missingId;
      }

      missingId = "loadFail";
      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        break missingId;
      }
      // The included load-failure layout is bound right after it is found; an exception from its
      // bind stops the remaining lookups.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      missingId = "loading";
      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      missingId = "nums";
      TextView nums = rootView.findViewById(R.id.nums);
      if (nums == null) {
        break missingId;
      }

      missingId = "okLayout";
      AutoLinearLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingId;
      }

      missingId = "planAddress";
      AutoLinearLayout planAddress = rootView.findViewById(R.id.plan_address);
      if (planAddress == null) {
        break missingId;
      }

      missingId = "planEt";
      RKAnimationLinearLayout planEt = rootView.findViewById(R.id.plan_et);
      if (planEt == null) {
        break missingId;
      }

      missingId = "planSet";
      AutoLinearLayout planSet = rootView.findViewById(R.id.plan_set);
      if (planSet == null) {
        break missingId;
      }

      missingId = "scrollView";
      MyScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "square";
      TextView square = rootView.findViewById(R.id.square);
      if (square == null) {
        break missingId;
      }

      missingId = "titleLayout";
      View titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      // Every view was found; the cast throws ClassCastException if the root is not an
      // AutoLinearLayout.
      return new ActivityDealUploadDrawBinding((AutoLinearLayout) rootView, btnAdd, dataListview,
          edit, houseName, binding_loadFail, binding_loading, nums, okLayout, planAddress, planEt,
          planSet, scrollView, square, binding_titleLayout);
    }
    // Only reached through a break, so missingId always names the field whose view was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
