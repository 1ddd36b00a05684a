/*
 * Holds typed references to the views of the check detail layout, whose root is an
 * AutoRelativeLayout. inflate creates the tree from its layout resource and hands it to bind. bind
 * resolves nineteen children by ID in field order and turns the three included sub-layouts (title,
 * load failure, loading) into their own binding objects. The constructor is private, so every
 * instance comes from bind with all fields set, and an absent view makes bind throw rather than
 * build the object.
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
import com.soltatro.library.databinding.TitleLayoutNoBgBinding;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityCheckDetailBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the supplied view to AutoRelativeLayout, so a layout with a
   * different root type fails at that cast.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView alreadyGetMoney;

  @NonNull
  public final AutoLinearLayout alreadyGetMoneyLayout;

  /**
   * Typed only as View, so callers get no subclass methods, and bind accepts any view that carries
   * this ID.
   */
  @NonNull
  public final View bgPage;

  @NonNull
  public final RKAnimationButton btnOrderDetail;

  @NonNull
  public final TextView canGetMoney;

  @NonNull
  public final AutoRelativeLayout canGetMoneyLayout;

  @NonNull
  public final TextView canGetTitle;

  @NonNull
  public final TextView floatMoney;

  /**
   * Wrapper for the included title layout; its children are reached through this binding, not
   * through direct fields of this class.
   */
  @NonNull
  public final TitleLayoutNoBgBinding layoutTitle;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final RKAnimationLinearLayout moneyFlowLayout;

  @NonNull
  public final AutoRecyclerView moneyFlowList;

  /**
   * Declared as MyScrollView here, while the case detail binding uses an AutoRelativeLayout under
   * the same field name. The view type behind ok_layout therefore differs from screen to screen.
   */
  @NonNull
  public final MyScrollView okLayout;

  @NonNull
  public final AutoRelativeLayout refundLayout;

  @NonNull
  public final TextView refundMoney;

  @NonNull
  public final TextView refundTitle;

  /**
   * Like bgPage, held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View stateBar;

  @NonNull
  public final AutoLinearLayout topLayout;

  private ActivityCheckDetailBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull TextView alreadyGetMoney, @NonNull AutoLinearLayout alreadyGetMoneyLayout,
      @NonNull View bgPage, @NonNull RKAnimationButton btnOrderDetail,
      @NonNull TextView canGetMoney, @NonNull AutoRelativeLayout canGetMoneyLayout,
      @NonNull TextView canGetTitle, @NonNull TextView floatMoney,
      @NonNull TitleLayoutNoBgBinding layoutTitle, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading,
      @NonNull RKAnimationLinearLayout moneyFlowLayout, @NonNull AutoRecyclerView moneyFlowList,
      @NonNull MyScrollView okLayout, @NonNull AutoRelativeLayout refundLayout,
      @NonNull TextView refundMoney, @NonNull TextView refundTitle, @NonNull View stateBar,
      @NonNull AutoLinearLayout topLayout) {
    this.rootView = rootView;
    this.alreadyGetMoney = alreadyGetMoney;
    this.alreadyGetMoneyLayout = alreadyGetMoneyLayout;
    this.bgPage = bgPage;
    this.btnOrderDetail = btnOrderDetail;
    this.canGetMoney = canGetMoney;
    this.canGetMoneyLayout = canGetMoneyLayout;
    this.canGetTitle = canGetTitle;
    this.floatMoney = floatMoney;
    this.layoutTitle = layoutTitle;
    this.loadFail = loadFail;
    this.loading = loading;
    this.moneyFlowLayout = moneyFlowLayout;
    this.moneyFlowList = moneyFlowList;
    this.okLayout = okLayout;
    this.refundLayout = refundLayout;
    this.refundMoney = refundMoney;
    this.refundTitle = refundTitle;
    this.stateBar = stateBar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflater returns this layout's root, not the parent, and
    // bind receives the right view; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_check_detail, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckDetailBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if that view is missing.
    String missingId;
    // Each failed lookup breaks out of this block to the throw below, and lookups run top to
    // bottom, so only the first missing view is reported. For example, if can_get_money_layout is
    // absent, the message reads Missing required view with ID: canGetMoneyLayout, and
    // can_get_title and the later IDs are never looked up.
    missingId: {
      missingId = "alreadyGetMoney";
      TextView alreadyGetMoney = rootView.findViewById(R.id.already_get_money);
      if (alreadyGetMoney == null) {
        break missingId;
      }

      missingId = "alreadyGetMoneyLayout";
      AutoLinearLayout alreadyGetMoneyLayout = rootView.findViewById(R.id.already_get_money_layout);
      if (alreadyGetMoneyLayout == null) {
        break missingId;
      }

      missingId = "bgPage";
      // findViewById searches rootView and its descendants, and returns rootView itself if its own
      // ID matches.
      View bgPage = rootView.findViewById(R.id.bg_page);
      if (bgPage == null) {
        break missingId;
      }

      missingId = "btnOrderDetail";
      RKAnimationButton btnOrderDetail = rootView.findViewById(R.id.btn_order_detail);
      if (btnOrderDetail == null) {
        break missingId;
      }

      missingId = "canGetMoney";
      TextView canGetMoney = rootView.findViewById(R.id.can_get_money);
      if (canGetMoney == null) {
        break missingId;
      }

      missingId = "canGetMoneyLayout";
      AutoRelativeLayout canGetMoneyLayout = rootView.findViewById(R.id.can_get_money_layout);
      if (canGetMoneyLayout == null) {
        break missingId;
      }

      missingId = "canGetTitle";
      TextView canGetTitle = rootView.findViewById(R.id.can_get_title);
      if (canGetTitle == null) {
        break missingId;
      }

      missingId = "floatMoney";
      TextView floatMoney = rootView.findViewById(R.id.float_money);
      if (floatMoney == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included title layout is bound as soon as it is found; a failure inside that bind
      // propagates before loadFail and the later views are checked.
      TitleLayoutNoBgBinding binding_layoutTitle = TitleLayoutNoBgBinding.bind(layoutTitle);

      missingId = "loadFail";
      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        break missingId;
      }
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      missingId = "loading";
      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      missingId = "moneyFlowLayout";
      RKAnimationLinearLayout moneyFlowLayout = rootView.findViewById(R.id.money_flow_layout);
      if (moneyFlowLayout == null) {
        break missingId;
      }

      missingId = "moneyFlowList";
      AutoRecyclerView moneyFlowList = rootView.findViewById(R.id.money_flow_list);
      if (moneyFlowList == null) {
        break missingId;
      }

      missingId = "okLayout";
      MyScrollView okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingId;
      }

      missingId = "refundLayout";
      AutoRelativeLayout refundLayout = rootView.findViewById(R.id.refund_layout);
      if (refundLayout == null) {
        break missingId;
      }

      missingId = "refundMoney";
      TextView refundMoney = rootView.findViewById(R.id.refund_money);
      if (refundMoney == null) {
        break missingId;
      }

      missingId = "refundTitle";
      TextView refundTitle = rootView.findViewById(R.id.refund_title);
      if (refundTitle == null) {
        break missingId;
      }

      missingId = "stateBar";
      View stateBar = rootView.findViewById(R.id.state_bar);
      if (stateBar == null) {
        break missingId;
      }

      missingId = "topLayout";
      AutoLinearLayout topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      // All nineteen lookups succeeded; the cast of rootView is the last check and throws
      // ClassCastException for a non-AutoRelativeLayout root.
      return new ActivityCheckDetailBinding((AutoRelativeLayout) rootView, alreadyGetMoney,
          alreadyGetMoneyLayout, bgPage, btnOrderDetail, canGetMoney, canGetMoneyLayout,
          canGetTitle, floatMoney, binding_layoutTitle, binding_loadFail, binding_loading,
          moneyFlowLayout, moneyFlowList, okLayout, refundLayout, refundMoney, refundTitle,
          stateBar, topLayout);
    }
    // missingId holds the field name assigned just before the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
