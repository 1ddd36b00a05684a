/*
 * Binds the activity_bill_431 layout to twenty-two child references under an AutoLinearLayout
 * root; two of them are nested bindings for included layouts rather than views. inflate creates
 * the tree and passes it to bind, which walks the ids in declaration order. bind stops at the
 * first absent view and throws a NullPointerException naming its field. For load_fail and loading,
 * bind finds the include's root view and wraps it right away with that layout's own bind, so their
 * children are resolved before any later lookup runs. All references are final and set once, in
 * the private constructor.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationFrameLayout;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityBill431Binding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RKAnimationRelativeLayout bottomLayout;

  @NonNull
  public final RKAnimationButton but;

  @NonNull
  public final RKAnimationFrameLayout cartLayout;

  @NonNull
  public final RKAnimationButton cartRed;

  @NonNull
  public final TextView goodFloat;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final ImageView inventoryImage;

  /**
   * listLeft and listRight are separate AutoRecyclerView references. Nothing here links them, so
   * any coordination between the two lists is left to the caller.
   */
  @NonNull
  public final AutoRecyclerView listLeft;

  @NonNull
  public final AutoRecyclerView listRight;

  /**
   * A nested binding, not a View: its root is the view with id load_fail, and its own fields reach
   * the included layout's children.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  /**
   * Same pattern as loadFail, built from the view with id loading.
   */
  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout mainLayout;

  @NonNull
  public final AutoLinearLayout moneyLayout;

  @NonNull
  public final TextView numEnd;

  @NonNull
  public final TextView numStart;

  @NonNull
  public final AutoRelativeLayout okLayout;

  /**
   * Only the ClearWriteEditText reference is held; no listeners or text are set on it here.
   */
  @NonNull
  public final ClearWriteEditText search;

  @NonNull
  public final RKAnimationLinearLayout searchLayout;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView setCommonUseTitleTop;

  @NonNull
  public final TextView tvHeadView;

  /**
   * Private and reached only from bind, so all twenty-two references are non-null once an instance
   * exists.
   */
  private ActivityBill431Binding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull RKAnimationRelativeLayout bottomLayout, @NonNull RKAnimationButton but,
      @NonNull RKAnimationFrameLayout cartLayout, @NonNull RKAnimationButton cartRed,
      @NonNull TextView goodFloat, @NonNull TextView goodsNum, @NonNull ImageView inventoryImage,
      @NonNull AutoRecyclerView listLeft, @NonNull AutoRecyclerView listRight,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull AutoLinearLayout mainLayout, @NonNull AutoLinearLayout moneyLayout,
      @NonNull TextView numEnd, @NonNull TextView numStart, @NonNull AutoRelativeLayout okLayout,
      @NonNull ClearWriteEditText search, @NonNull RKAnimationLinearLayout searchLayout,
      @NonNull TextView searchTv, @NonNull TextView setCommonUseTitleTop,
      @NonNull TextView tvHeadView) {
    this.rootView = rootView;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.but = but;
    this.cartLayout = cartLayout;
    this.cartRed = cartRed;
    this.goodFloat = goodFloat;
    this.goodsNum = goodsNum;
    this.inventoryImage = inventoryImage;
    this.listLeft = listLeft;
    this.listRight = listRight;
    this.loadFail = loadFail;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.moneyLayout = moneyLayout;
    this.numEnd = numEnd;
    this.numStart = numStart;
    this.okLayout = okLayout;
    this.search = search;
    this.searchLayout = searchLayout;
    this.searchTv = searchTv;
    this.setCommonUseTitleTop = setCommonUseTitleTop;
    this.tvHeadView = tvHeadView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    // Covariant override: callers get the AutoLinearLayout root without casting.
    return rootView;
  }

  @NonNull
  public static ActivityBill431Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so no layout params come from a parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBill431Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. If attachToParent is true
    // with a null parent, addView throws a NullPointerException after inflation has already
    // happened.
    View root = inflater.inflate(R.layout.activity_bill_431, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBill431Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its field name.
    int id;
    String missingId;
    missingId: {
      // Each step records id and field name before searching. When a search returns null, the
      // break leaves missingId pointing at that field, so with twenty-two checks only the first
      // failure is ever reported.
      id = R.id.back;
      missingId = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      missingId = "bottomLayout";
      RKAnimationRelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.but;
      missingId = "but";
      RKAnimationButton but = rootView.findViewById(id);
      if (but == null) {
        break missingId;
      }

      id = R.id.cart_layout;
      missingId = "cartLayout";
      RKAnimationFrameLayout cartLayout = rootView.findViewById(id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.cart_red;
      missingId = "cartRed";
      RKAnimationButton cartRed = rootView.findViewById(id);
      if (cartRed == null) {
        break missingId;
      }

      id = R.id.good_float;
      missingId = "goodFloat";
      TextView goodFloat = rootView.findViewById(id);
      if (goodFloat == null) {
        break missingId;
      }

      id = R.id.goods_num;
      missingId = "goodsNum";
      TextView goodsNum = rootView.findViewById(id);
      if (goodsNum == null) {
        break missingId;
      }

      // This id is R.id.inventoryImage, written in camel case unlike the neighbouring ids.
      // Renaming it in the layout must keep this reference in step, or compilation fails.
      id = R.id.inventoryImage;
      missingId = "inventoryImage";
      ImageView inventoryImage = rootView.findViewById(id);
      if (inventoryImage == null) {
        break missingId;
      }

      id = R.id.list_left;
      missingId = "listLeft";
      AutoRecyclerView listLeft = rootView.findViewById(id);
      if (listLeft == null) {
        break missingId;
      }

      id = R.id.list_right;
      missingId = "listRight";
      AutoRecyclerView listRight = rootView.findViewById(id);
      if (listRight == null) {
        break missingId;
      }

      id = R.id.load_fail;
      missingId = "loadFail";
      // Typed as plain View because only the include's root is needed here; its inner structure is
      // handled by the nested bind on the next line.
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      // Runs before main_layout and the later ids are checked. Anything it throws propagates
      // first, and the remaining lookups never happen.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      missingId = "loading";
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // Wraps the loading include the same way; the null check above ensures bind never receives
      // null.
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.main_layout;
      missingId = "mainLayout";
      AutoLinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.money_layout;
      missingId = "moneyLayout";
      AutoLinearLayout moneyLayout = rootView.findViewById(id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.num_end;
      missingId = "numEnd";
      TextView numEnd = rootView.findViewById(id);
      if (numEnd == null) {
        break missingId;
      }

      id = R.id.num_start;
      missingId = "numStart";
      TextView numStart = rootView.findViewById(id);
      if (numStart == null) {
        break missingId;
      }

      // In this layout okLayout is an AutoRelativeLayout, while the confirm screen's ok_layout is
      // an AutoLinearLayout; the shared id name does not imply a shared type.
      id = R.id.ok_layout;
      missingId = "okLayout";
      AutoRelativeLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.search;
      missingId = "search";
      ClearWriteEditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_layout;
      missingId = "searchLayout";
      RKAnimationLinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_tv;
      missingId = "searchTv";
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.set_common_use_title_top;
      missingId = "setCommonUseTitleTop";
      TextView setCommonUseTitleTop = rootView.findViewById(id);
      if (setCommonUseTitleTop == null) {
        break missingId;
      }

      id = R.id.tv_head_view;
      missingId = "tvHeadView";
      TextView tvHeadView = rootView.findViewById(id);
      if (tvHeadView == null) {
        break missingId;
      }

      // The nested bindings are passed, not the raw include roots, so the loadFail and loading
      // fields carry binding objects. Arguments must follow the constructor's parameter order
      // exactly. Many neighbours share the TextView type, so a swap would still compile but bind
      // the wrong views.
      return new ActivityBill431Binding((AutoLinearLayout) rootView, back, bottomLayout, but,
          cartLayout, cartRed, goodFloat, goodsNum, inventoryImage, listLeft, listRight,
          binding_loadFail, binding_loading, mainLayout, moneyLayout, numEnd, numStart, okLayout,
          search, searchLayout, searchTv, setCommonUseTitleTop, tvHeadView);
    }
    // Example: a layout without num_end reaches this line with missingId "numEnd", and num_start
    // is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
