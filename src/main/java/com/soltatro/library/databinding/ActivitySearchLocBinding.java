/*
 * Connects the location search screen layout, which holds a search field, a result list and a
 * TextureMapView, to typed fields. inflate builds the tree from R.layout.activity_search_loc,
 * optionally adding it to a parent, and then hands it to bind. bind resolves twelve child views by
 * id and calls the private constructor only once all twelve are found; the first one missing ends
 * it with a NullPointerException. No included sub-layouts are bound here. The root view is an
 * AutoRelativeLayout exposed through getRoot.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivitySearchLocBinding implements ViewBinding {
  /**
   * Typed as AutoRelativeLayout, and bind casts its argument to this type, so binding any other
   * kind of root view fails with ClassCastException.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RKAnimationButton confirmLoc;

  @NonNull
  public final TextView confirmSearch;

  @NonNull
  public final RKAnimationLinearLayout locResultLayout;

  /**
   * This class only holds the reference and makes no calls on the map view.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final AutoRecyclerView resultList;

  @NonNull
  public final ClearWriteEditText search;

  @NonNull
  public final RKAnimationLinearLayout searchLayout;

  @NonNull
  public final TextView selectLoc;

  @NonNull
  public final TextView selectLocDetail;

  @NonNull
  public final RKAnimationRelativeLayout selectLocLayout;

  @NonNull
  public final View stateBar;

  /**
   * Private, so only bind creates instances, and it does so after all twelve lookups returned
   * non-null views.
   */
  private ActivitySearchLocBinding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull RKAnimationButton confirmLoc, @NonNull TextView confirmSearch,
      @NonNull RKAnimationLinearLayout locResultLayout, @NonNull TextureMapView mapView,
      @NonNull AutoRecyclerView resultList, @NonNull ClearWriteEditText search,
      @NonNull RKAnimationLinearLayout searchLayout, @NonNull TextView selectLoc,
      @NonNull TextView selectLocDetail, @NonNull RKAnimationRelativeLayout selectLocLayout,
      @NonNull View stateBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.confirmLoc = confirmLoc;
    this.confirmSearch = confirmSearch;
    this.locResultLayout = locResultLayout;
    this.mapView = mapView;
    this.resultList = resultList;
    this.search = search;
    this.searchLayout = searchLayout;
    this.selectLoc = selectLoc;
    this.selectLocDetail = selectLocDetail;
    this.selectLocLayout = selectLocLayout;
    this.stateBar = stateBar;
  }

  /**
   * Returns the same root view that was bound, so changes through it act on the inflated tree.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static ActivitySearchLocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when a parent is given, so that attaching happens only
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_search_loc, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id here matches its field name, so the exception names the resource id directly.
   * Example: Missing required view with ID: mapView when R.id.mapView is absent from the tree.
   */
  @NonNull
  public static ActivitySearchLocBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is named in the exception.
    String missingId;
    // A failed check breaks out of this labelled block past the return, so the throw below runs
    // only with missingId set.
    missingId: {
      ImageView backBtn = rootView.findViewById(R.id.backBtn);
      if (backBtn == null) {
        missingId = "backBtn";
        break missingId;
      }
      RKAnimationButton confirmLoc = rootView.findViewById(R.id.confirmLoc);
      if (confirmLoc == null) {
        missingId = "confirmLoc";
        break missingId;
      }
      TextView confirmSearch = rootView.findViewById(R.id.confirmSearch);
      if (confirmSearch == null) {
        missingId = "confirmSearch";
        break missingId;
      }
      RKAnimationLinearLayout locResultLayout = rootView.findViewById(R.id.locResultLayout);
      if (locResultLayout == null) {
        missingId = "locResultLayout";
        break missingId;
      }
      // The map view is looked up like any other child; a layout without it cannot be bound at
      // all.
      TextureMapView mapView = rootView.findViewById(R.id.mapView);
      if (mapView == null) {
        missingId = "mapView";
        break missingId;
      }
      AutoRecyclerView resultList = rootView.findViewById(R.id.resultList);
      if (resultList == null) {
        missingId = "resultList";
        break missingId;
      }
      ClearWriteEditText search = rootView.findViewById(R.id.search);
      if (search == null) {
        missingId = "search";
        break missingId;
      }
      RKAnimationLinearLayout searchLayout = rootView.findViewById(R.id.searchLayout);
      if (searchLayout == null) {
        missingId = "searchLayout";
        break missingId;
      }
      TextView selectLoc = rootView.findViewById(R.id.selectLoc);
      if (selectLoc == null) {
        missingId = "selectLoc";
        break missingId;
      }
      TextView selectLocDetail = rootView.findViewById(R.id.selectLocDetail);
      if (selectLocDetail == null) {
        missingId = "selectLocDetail";
        break missingId;
      }
      RKAnimationRelativeLayout selectLocLayout = rootView.findViewById(R.id.selectLocLayout);
      if (selectLocLayout == null) {
        missingId = "selectLocLayout";
        break missingId;
      }
      View stateBar = rootView.findViewById(R.id.stateBar);
      if (stateBar == null) {
        missingId = "stateBar";
        break missingId;
      }
      // Reached only when all twelve lookups succeeded.
      return new ActivitySearchLocBinding((AutoRelativeLayout) rootView, backBtn, confirmLoc,
          confirmSearch, locResultLayout, mapView, resultList, search, searchLayout, selectLoc,
          selectLocDetail, selectLocLayout, stateBar);
    }
    // Reached only through a break, after the first missing view has stopped the remaining
    // lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
