/*
 * Binds the call-auxiliary result screen's layout to typed fields. inflate builds the view tree
 * from its layout resource and may add it to a parent before passing it to bind. bind then looks
 * up nine ids in a fixed order from the root. The included failure, loading and title layouts are
 * wrapped in their own bindings, and the rest are stored as views in public final fields through
 * the private constructor. A missing id stops the lookups and throws NullPointerException carrying
 * the field name.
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
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Every instance comes from bind, so each field is assigned exactly once and is non-null. getRoot
 * returns the AutoLinearLayout root.
 */
public final class ActivityCallAuxiliaryResultBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout okLayout;

  /**
   * Text view found by id prefix, stored separately from totalPrice and its containing
   * totalPriceLayout, which are looked up as independent ids.
   */
  @NonNull
  public final TextView prefix;

  @NonNull
  public final View stateBar;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final AutoLinearLayout totalPriceLayout;

  @NonNull
  public final CommonRecyclerView virtualList;

  /**
   * Private, so nothing but bind can build a binding with unchecked views.
   */
  private ActivityCallAuxiliaryResultBinding(@NonNull AutoLinearLayout rootView,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull AutoLinearLayout okLayout, @NonNull TextView prefix, @NonNull View stateBar,
      @NonNull TitleLayoutNoRootidBinding titleLayout, @NonNull TextView totalPrice,
      @NonNull AutoLinearLayout totalPriceLayout, @NonNull CommonRecyclerView virtualList) {
    this.rootView = rootView;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.prefix = prefix;
    this.stateBar = stateBar;
    this.titleLayout = titleLayout;
    this.totalPrice = totalPrice;
    this.totalPriceLayout = totalPriceLayout;
    this.virtualList = virtualList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallAuxiliaryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so any layout params from a container apply only once
    // the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallAuxiliaryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is added to below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_call_auxiliary_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallAuxiliaryResultBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingName;
    // The labeled block lets any null lookup skip the return and fall through to the single throw,
    // reporting whichever name was last assigned to missingName.
    missingId: {
      missingName = "loadFail";
      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        break missingId;
      }
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      missingName = "loading";
      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      missingName = "okLayout";
      AutoLinearLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingId;
      }

      missingName = "prefix";
      TextView prefix = rootView.findViewById(R.id.prefix);
      if (prefix == null) {
        break missingId;
      }

      missingName = "stateBar";
      View stateBar = rootView.findViewById(R.id.state_bar);
      if (stateBar == null) {
        break missingId;
      }

      missingName = "titleLayout";
      // Included title bar: fetched as a plain View, then wrapped in TitleLayoutNoRootidBinding
      // before the lookups continue.
      View titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      missingName = "totalPrice";
      TextView totalPrice = rootView.findViewById(R.id.total_price);
      if (totalPrice == null) {
        break missingId;
      }

      missingName = "totalPriceLayout";
      AutoLinearLayout totalPriceLayout = rootView.findViewById(R.id.total_price_layout);
      if (totalPriceLayout == null) {
        break missingId;
      }

      missingName = "virtualList";
      CommonRecyclerView virtualList = rootView.findViewById(R.id.virtual_list);
      if (virtualList == null) {
        break missingId;
      }

      // Reached only after all nine lookups are non-null. The root cast fails with
      // ClassCastException if the layout's root is not an AutoLinearLayout.
      return new ActivityCallAuxiliaryResultBinding((AutoLinearLayout) rootView, binding_loadFail,
          binding_loading, okLayout, prefix, stateBar, binding_titleLayout, totalPrice,
          totalPriceLayout, virtualList);
    }
    // Example: if total_price_layout were absent, the eight earlier lookups succeed, virtualList
    // is never searched, and the message reads "Missing required view with ID: totalPriceLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
