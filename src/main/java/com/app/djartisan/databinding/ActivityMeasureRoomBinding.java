/*
 * Binds the views of the activity_measure_room layout to typed fields, so callers reach them
 * without repeated lookups. The inflate overloads inflate that layout and pass its root to bind.
 * bind finds every required child by id, wraps the three included sub-layouts in their own binding
 * objects and hands everything to the private constructor. A missing child stops the lookup with a
 * NullPointerException that names it. Once built, the object holds only final references and
 * returns the root through getRoot, so each instance is tied to one view tree.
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
import com.soltatro.library.widget.view.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityMeasureRoomBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView buildSquare;

  @NonNull
  public final AutoLinearLayout floorLayout;

  @NonNull
  public final TextView houseFloor;

  @NonNull
  public final TextView houseNumber;

  @NonNull
  public final TextView houseSquare;

  @NonNull
  public final TextView houseType;

  @NonNull
  public final AutoLinearLayout imageLayout;

  @NonNull
  public final TextView isElevator;

  /**
   * Holds a binding object, not a View: the child with id loading is wrapped by
   * LoadingViewNoRootidBinding.bind, so its inner views are reached through this field.
   * loadingFail and titleLayout follow the same pattern.
   */
  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadingFail;

  @NonNull
  public final TextView residentialName;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final CommonRecyclerView showImageCrv;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself only stores them.
   */
  private ActivityMeasureRoomBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView buildSquare, @NonNull AutoLinearLayout floorLayout,
      @NonNull TextView houseFloor, @NonNull TextView houseNumber, @NonNull TextView houseSquare,
      @NonNull TextView houseType, @NonNull AutoLinearLayout imageLayout,
      @NonNull TextView isElevator, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull LoadFailedViewNoRootidBinding loadingFail, @NonNull TextView residentialName,
      @NonNull MyScrollView scrollView, @NonNull CommonRecyclerView showImageCrv,
      @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.buildSquare = buildSquare;
    this.floorLayout = floorLayout;
    this.houseFloor = houseFloor;
    this.houseNumber = houseNumber;
    this.houseSquare = houseSquare;
    this.houseType = houseType;
    this.imageLayout = imageLayout;
    this.isElevator = isElevator;
    this.loading = loading;
    this.loadingFail = loadingFail;
    this.residentialName = residentialName;
    this.scrollView = scrollView;
    this.showImageCrv = showImageCrv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is returned
    // detached; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when the caller asks to attach,
    // because LayoutInflater would otherwise return the parent instead of the layout's root, and
    // bind needs that root. Passing parent still lets the inflater build layout params that suit
    // it.
    View root = inflater.inflate(R.layout.activity_measure_room, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent, or this
      // call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureRoomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    String missingId;
    // The labeled block gives one exit for all failures: each break skips the return below and
    // lands on the throw, with missingId holding the field name of the view that was not found.
    missingId: {
      TextView buildSquare = rootView.findViewById(R.id.build_square);
      if (buildSquare == null) {
        missingId = "buildSquare";
        break missingId;
      }

      AutoLinearLayout floorLayout = rootView.findViewById(R.id.floor_layout);
      if (floorLayout == null) {
        missingId = "floorLayout";
        break missingId;
      }

      TextView houseFloor = rootView.findViewById(R.id.house_floor);
      if (houseFloor == null) {
        missingId = "houseFloor";
        break missingId;
      }

      TextView houseNumber = rootView.findViewById(R.id.house_number);
      if (houseNumber == null) {
        missingId = "houseNumber";
        break missingId;
      }

      TextView houseSquare = rootView.findViewById(R.id.house_square);
      if (houseSquare == null) {
        missingId = "houseSquare";
        break missingId;
      }

      TextView houseType = rootView.findViewById(R.id.house_type);
      if (houseType == null) {
        missingId = "houseType";
        break missingId;
      }

      AutoLinearLayout imageLayout = rootView.findViewById(R.id.image_layout);
      if (imageLayout == null) {
        missingId = "imageLayout";
        break missingId;
      }

      TextView isElevator = rootView.findViewById(R.id.is_elevator);
      if (isElevator == null) {
        missingId = "isElevator";
        break missingId;
      }

      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        missingId = "loading";
        break missingId;
      }
      // The include is found by its id, so the returned view is the included layout's root; it is
      // handed to the nested binding class instead of being stored directly.
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      View loadingFail = rootView.findViewById(R.id.loading_fail);
      if (loadingFail == null) {
        missingId = "loadingFail";
        break missingId;
      }
      LoadFailedViewNoRootidBinding binding_loadingFail = LoadFailedViewNoRootidBinding.bind(loadingFail);

      TextView residentialName = rootView.findViewById(R.id.residential_name);
      if (residentialName == null) {
        missingId = "residentialName";
        break missingId;
      }

      MyScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        missingId = "scrollView";
        break missingId;
      }

      CommonRecyclerView showImageCrv = rootView.findViewById(R.id.show_image_crv);
      if (showImageCrv == null) {
        missingId = "showImageCrv";
        break missingId;
      }

      View titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        missingId = "titleLayout";
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      // Reached only when all fourteen lookups succeeded. rootView is cast to AutoLinearLayout, so
      // a root of any other type fails here with a ClassCastException even though every child was
      // found.
      return new ActivityMeasureRoomBinding((AutoLinearLayout) rootView, buildSquare, floorLayout,
          houseFloor, houseNumber, houseSquare, houseType, imageLayout, isElevator,
          binding_loading, binding_loadingFail, residentialName, scrollView, showImageCrv,
          binding_titleLayout);
    }
    // Only the first gap in lookup order is reported: if both houseFloor and scrollView were
    // absent, the message would end with houseFloor, and scrollView would surface only after
    // houseFloor is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
