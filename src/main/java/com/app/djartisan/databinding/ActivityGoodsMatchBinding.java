/*
 * Binds the goods-matching screen: a scroll view, the goods name, an image, the packing unit text,
 * a recycler list, and three included sections for title, loading and load failure. inflate builds
 * the tree from the layout and passes the root to bind. bind finds each child by ID in field
 * order, wraps each included section in its library binding, and returns an instance built by the
 * private constructor. If any view is missing, bind throws with that view's field name rather than
 * returning a partial binding.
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
import com.soltatro.library.widget.view.JustifyTextView;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityGoodsMatchBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot with its concrete type.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView autorvMatchGoods;

  /**
   * Typed as the library's JustifyTextView, so callers get that class's API without casting.
   */
  @NonNull
  public final JustifyTextView goodsName;

  @NonNull
  public final RKAnimationImageView imgVir;

  /**
   * Nested binding produced by passing the included section's view to that binding's own bind
   * method.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFailedView;

  @NonNull
  public final LoadingViewNoRootidBinding loadingView;

  @NonNull
  public final MyScrollView okLayout;

  @NonNull
  public final TextView packingUnit;

  /**
   * Nested binding for the included title section, built the same way as the loading and failure
   * bindings.
   */
  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  /**
   * Private, so bind is the only way to get an instance with all views checked.
   */
  private ActivityGoodsMatchBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView autorvMatchGoods, @NonNull JustifyTextView goodsName,
      @NonNull RKAnimationImageView imgVir,
      @NonNull LoadFailedViewNoRootidBinding loadFailedView,
      @NonNull LoadingViewNoRootidBinding loadingView, @NonNull MyScrollView okLayout,
      @NonNull TextView packingUnit, @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.autorvMatchGoods = autorvMatchGoods;
    this.goodsName = goodsName;
    this.imgVir = imgVir;
    this.loadFailedView = loadFailedView;
    this.loadingView = loadingView;
    this.okLayout = okLayout;
    this.packingUnit = packingUnit;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params while the returned
    // view stays the layout root that bind casts.
    View root = inflater.inflate(R.layout.activity_goods_match, parent, false);
    if (attachToParent) {
      // Adds the root to the parent only when requested. This requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsMatchBinding bind(@NonNull View rootView) {
    // Each step records the name of the view being looked up, so a missing one can be reported.
    String missingId;
    // Each failed lookup breaks to the throw with missingId set to that view's name. For example,
    // with both img_vir and packing_unit absent, the message names "imgVir", since it is checked
    // first.
    missingId: {
      missingId = "autorvMatchGoods";
      AutoRecyclerView autorvMatchGoods = rootView.findViewById(R.id.autorv_match_goods);
      if (autorvMatchGoods == null) {
        break missingId;
      }

      missingId = "goodsName";
      JustifyTextView goodsName = rootView.findViewById(R.id.goodsName);
      if (goodsName == null) {
        break missingId;
      }

      missingId = "imgVir";
      RKAnimationImageView imgVir = rootView.findViewById(R.id.img_vir);
      if (imgVir == null) {
        break missingId;
      }

      missingId = "loadFailedView";
      View loadFailedView = rootView.findViewById(R.id.load_failed_view);
      if (loadFailedView == null) {
        break missingId;
      }
      // Bound immediately after its null check, so a failure inside the nested bind comes before
      // the remaining lookups.
      LoadFailedViewNoRootidBinding binding_loadFailedView = LoadFailedViewNoRootidBinding.bind(loadFailedView);

      missingId = "loadingView";
      View loadingView = rootView.findViewById(R.id.loading_view);
      if (loadingView == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loadingView = LoadingViewNoRootidBinding.bind(loadingView);

      missingId = "okLayout";
      // The scroll view is found directly by ID and stored as is, not wrapped.
      MyScrollView okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingId;
      }

      missingId = "packingUnit";
      TextView packingUnit = rootView.findViewById(R.id.packing_unit);
      if (packingUnit == null) {
        break missingId;
      }

      missingId = "titleLayout";
      View titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      // Runs only after all eight lookups succeed. The cast requires the layout's root to be an
      // AutoLinearLayout.
      return new ActivityGoodsMatchBinding((AutoLinearLayout) rootView, autorvMatchGoods,
          goodsName, imgVir, binding_loadFailedView, binding_loadingView, okLayout, packingUnit,
          binding_titleLayout);
    }
    // Only reached through a break. The message carries the field-style name, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
