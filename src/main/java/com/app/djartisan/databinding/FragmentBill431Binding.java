/*
 * Holds typed references to the views of the fragment_bill_431 layout, so callers reach them as
 * fields instead of looking each one up by ID. Callers either inflate the layout through one of
 * the inflate overloads or pass an already inflated root to bind. Both paths end in bind, which
 * finds every required view, wraps the two included layouts in their own bindings and passes
 * everything to the private constructor. The result does not change after construction: each
 * reference is a final field set once, and getRoot returns the AutoLinearLayout that bind
 * received.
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
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentBill431Binding implements ViewBinding {
  /**
   * Root of the layout. It is kept private and exposed only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout billConstruction;

  @NonNull
  public final RKAnimationLinearLayout billMaterial;

  @NonNull
  public final AutoLinearLayout billMyLayout;

  @NonNull
  public final TextView billRecord;

  @NonNull
  public final GifImageView gifImageView;

  /**
   * This is a binding, not a view. bind builds it from the view found under load_fail rather than
   * storing that view directly.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final MyScrollView myScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RKAnimationLinearLayout rootTopBanner;

  /**
   * Typed as a plain View, so the lookup accepts whatever view carries the statue_bar ID.
   */
  @NonNull
  public final View statueBar;

  @NonNull
  public final AutoRecyclerView studyList;

  @NonNull
  public final TextView studyTitle;

  @NonNull
  public final ConvenientBanner topBanner;

  private FragmentBill431Binding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout billConstruction,
      @NonNull RKAnimationLinearLayout billMaterial, @NonNull AutoLinearLayout billMyLayout,
      @NonNull TextView billRecord, @NonNull GifImageView gifImageView,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull MyScrollView myScrollView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RKAnimationLinearLayout rootTopBanner, @NonNull View statueBar,
      @NonNull AutoRecyclerView studyList, @NonNull TextView studyTitle,
      @NonNull ConvenientBanner topBanner) {
    this.rootView = rootView;
    this.billConstruction = billConstruction;
    this.billMaterial = billMaterial;
    this.billMyLayout = billMyLayout;
    this.billRecord = billRecord;
    this.gifImageView = gifImageView;
    this.loadFail = loadFail;
    this.loading = loading;
    this.myScrollView = myScrollView;
    this.refreshLayout = refreshLayout;
    this.rootTopBanner = rootTopBanner;
    this.statueBar = statueBar;
    this.studyList = studyList;
    this.studyTitle = studyTitle;
    this.topBanner = topBanner;
  }

  /**
   * Returns the same root instance on every call. This is the view bind was given, cast to
   * AutoLinearLayout.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBill431Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBill431Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. A non-null parent still supplies the layout parameters. When attachToParent is true,
    // parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_bill_431, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBill431Binding bind(@NonNull View rootView) {
    // Each lookup records its field name, which is reported if the view is missing.
    int id;
    // Holds the field name of the view being looked up. After a break, it names the first view
    // that was not found.
    String missingId;
    // Labeled block: every failed lookup breaks out to the throw below, and only the path where
    // all lookups succeed returns from inside it.
    missingId: {
      missingId = "billConstruction";
      id = R.id.bill_construction;
      // findViewById searches rootView and its descendants, and returns null when no view has the
      // ID.
      RKAnimationLinearLayout billConstruction = rootView.findViewById(id);
      if (billConstruction == null) {
        break missingId;
      }

      missingId = "billMaterial";
      id = R.id.bill_material;
      RKAnimationLinearLayout billMaterial = rootView.findViewById(id);
      if (billMaterial == null) {
        break missingId;
      }

      missingId = "billMyLayout";
      id = R.id.bill_my_layout;
      AutoLinearLayout billMyLayout = rootView.findViewById(id);
      if (billMyLayout == null) {
        break missingId;
      }

      missingId = "billRecord";
      id = R.id.bill_record;
      TextView billRecord = rootView.findViewById(id);
      if (billRecord == null) {
        break missingId;
      }

      missingId = "gifImageView";
      id = R.id.gifImageView;
      GifImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      missingId = "loadFail";
      id = R.id.load_fail;
      // Fetched as a plain View because it is the root of an included layout; the step after the
      // null check wraps it.
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never receives a missing
      // view.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      missingId = "loading";
      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      missingId = "myScrollView";
      id = R.id.my_scrollView;
      MyScrollView myScrollView = rootView.findViewById(id);
      if (myScrollView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rootTopBanner";
      id = R.id.root_top_banner;
      RKAnimationLinearLayout rootTopBanner = rootView.findViewById(id);
      if (rootTopBanner == null) {
        break missingId;
      }

      missingId = "statueBar";
      id = R.id.statue_bar;
      View statueBar = rootView.findViewById(id);
      if (statueBar == null) {
        break missingId;
      }

      missingId = "studyList";
      id = R.id.study_list;
      AutoRecyclerView studyList = rootView.findViewById(id);
      if (studyList == null) {
        break missingId;
      }

      missingId = "studyTitle";
      id = R.id.study_title;
      TextView studyTitle = rootView.findViewById(id);
      if (studyTitle == null) {
        break missingId;
      }

      missingId = "topBanner";
      id = R.id.top_banner;
      ConvenientBanner topBanner = rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not an AutoLinearLayout.
      return new FragmentBill431Binding((AutoLinearLayout) rootView, billConstruction, billMaterial,
          billMyLayout, billRecord, gifImageView, binding_loadFail, binding_loading, myScrollView,
          refreshLayout, rootTopBanner, statueBar, studyList, studyTitle, topBanner);
    }
    // Reports the field name rather than the resource name. Example: if billConstruction,
    // billMaterial and billMyLayout are found but bill_record is not, the message ends in
    // billRecord, and the ten later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
