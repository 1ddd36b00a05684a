/*
 * Connects the return and refund details screen layout to typed references that callers can use.
 * inflate builds the view tree from R.layout.activity_returnrefunddetails. bind then finds each
 * required child by id and wraps three included sub-layouts in their own binding objects. Only
 * after every lookup succeeds does bind call the private constructor, so each view reference is
 * checked before it is stored. A missing id ends binding with a NullPointerException instead of
 * returning an object with gaps. getRoot returns the top-level AutoLinearLayout for the caller to
 * display.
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
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityReturnrefunddetailsBinding implements ViewBinding {
  /**
   * Kept private and typed as AutoLinearLayout, and outside code reaches it only through getRoot.
   * bind fills it by casting the view it was given, so that view must itself be an
   * AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout addLayout;

  @NonNull
  public final AutoLinearLayout artisanButtonLayout;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton butLeft;

  @NonNull
  public final RKAnimationButton butRight;

  @NonNull
  public final RKAnimationLinearLayout consultLayout;

  @NonNull
  public final TextView contactBuyer;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final AutoLinearLayout expandLayout;

  @NonNull
  public final TextView explainContent;

  @NonNull
  public final TextView explainTitle;

  @NonNull
  public final GifImageView gifImageView;

  /**
   * Held as a plain View, so only base View operations such as visibility are available on it
   * without a cast.
   */
  @NonNull
  public final View line;

  /**
   * This is the binding of an included layout, not a view, and its own fields reach that
   * sub-layout's children. bind builds it from the view found under R.id.load_fail.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  /**
   * Binding object for the included layout under R.id.loading, built in bind right after that view
   * is located.
   */
  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout mobileLayout;

  @NonNull
  public final TextView money1;

  @NonNull
  public final TextView money2;

  @NonNull
  public final AutoLinearLayout moneyDestinationLayout;

  @NonNull
  public final AutoLinearLayout msgLayout;

  @NonNull
  public final AutoRelativeLayout okLayout;

  @NonNull
  public final TextView platformHandleResult;

  @NonNull
  public final RKAnimationLinearLayout platformHandleResultLayout;

  @NonNull
  public final AutoRecyclerView progressArv;

  @NonNull
  public final TextView reasonContent;

  @NonNull
  public final CommonRecyclerView reasonCrv;

  @NonNull
  public final RKAnimationLinearLayout reasonLayout;

  @NonNull
  public final TextView reasonTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AutoRecyclerView refundArv;

  @NonNull
  public final RKAnimationLinearLayout refundInfoLayout;

  @NonNull
  public final RKAnimationLinearLayout refundMoneyLayout;

  @NonNull
  public final AutoRecyclerView refundOrderDetailCrv;

  /**
   * Separate from refundOrderDetailCrv because it maps to R.id.refund_order_detail_crv_02; the
   * id's _02 suffix becomes 02 in the field name.
   */
  @NonNull
  public final AutoRecyclerView refundOrderDetailCrv02;

  @NonNull
  public final TextView refundTip;

  @NonNull
  public final RKAnimationLinearLayout refundTipLayout;

  @NonNull
  public final TextView refundTotalMoney;

  @NonNull
  public final RKAnimationLinearLayout remarkLayout;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView surplusTimeTv;

  /**
   * Binding of the included title layout; only this wrapper is stored, not the raw title_layout
   * view it was built from.
   */
  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  @NonNull
  public final TextView toWhereTv;

  /**
   * Private, so instances come only from bind, which passes every view argument after its null
   * check. The constructor only stores references and checks nothing itself.
   */
  private ActivityReturnrefunddetailsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout addLayout, @NonNull AutoLinearLayout artisanButtonLayout,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton butLeft,
      @NonNull RKAnimationButton butRight, @NonNull RKAnimationLinearLayout consultLayout,
      @NonNull TextView contactBuyer, @NonNull ImageView expandArrow,
      @NonNull AutoLinearLayout expandLayout, @NonNull TextView explainContent,
      @NonNull TextView explainTitle, @NonNull GifImageView gifImageView, @NonNull View line,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull AutoLinearLayout mobileLayout, @NonNull TextView money1, @NonNull TextView money2,
      @NonNull AutoLinearLayout moneyDestinationLayout, @NonNull AutoLinearLayout msgLayout,
      @NonNull AutoRelativeLayout okLayout, @NonNull TextView platformHandleResult,
      @NonNull RKAnimationLinearLayout platformHandleResultLayout,
      @NonNull AutoRecyclerView progressArv, @NonNull TextView reasonContent,
      @NonNull CommonRecyclerView reasonCrv, @NonNull RKAnimationLinearLayout reasonLayout,
      @NonNull TextView reasonTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AutoRecyclerView refundArv, @NonNull RKAnimationLinearLayout refundInfoLayout,
      @NonNull RKAnimationLinearLayout refundMoneyLayout,
      @NonNull AutoRecyclerView refundOrderDetailCrv,
      @NonNull AutoRecyclerView refundOrderDetailCrv02, @NonNull TextView refundTip,
      @NonNull RKAnimationLinearLayout refundTipLayout, @NonNull TextView refundTotalMoney,
      @NonNull RKAnimationLinearLayout remarkLayout, @NonNull TextView stateTv,
      @NonNull TextView surplusTimeTv, @NonNull TitleLayoutNoRootidBinding titleLayout,
      @NonNull TextView toWhereTv) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.artisanButtonLayout = artisanButtonLayout;
    this.bottomLayout = bottomLayout;
    this.butLeft = butLeft;
    this.butRight = butRight;
    this.consultLayout = consultLayout;
    this.contactBuyer = contactBuyer;
    this.expandArrow = expandArrow;
    this.expandLayout = expandLayout;
    this.explainContent = explainContent;
    this.explainTitle = explainTitle;
    this.gifImageView = gifImageView;
    this.line = line;
    this.loadFail = loadFail;
    this.loading = loading;
    this.mobileLayout = mobileLayout;
    this.money1 = money1;
    this.money2 = money2;
    this.moneyDestinationLayout = moneyDestinationLayout;
    this.msgLayout = msgLayout;
    this.okLayout = okLayout;
    this.platformHandleResult = platformHandleResult;
    this.platformHandleResultLayout = platformHandleResultLayout;
    this.progressArv = progressArv;
    this.reasonContent = reasonContent;
    this.reasonCrv = reasonCrv;
    this.reasonLayout = reasonLayout;
    this.reasonTitle = reasonTitle;
    this.refreshLayout = refreshLayout;
    this.refundArv = refundArv;
    this.refundInfoLayout = refundInfoLayout;
    this.refundMoneyLayout = refundMoneyLayout;
    this.refundOrderDetailCrv = refundOrderDetailCrv;
    this.refundOrderDetailCrv02 = refundOrderDetailCrv02;
    this.refundTip = refundTip;
    this.refundTipLayout = refundTipLayout;
    this.refundTotalMoney = refundTotalMoney;
    this.remarkLayout = remarkLayout;
    this.stateTv = stateTv;
    this.surplusTimeTv = surplusTimeTv;
    this.titleLayout = titleLayout;
    this.toWhereTv = toWhereTv;
  }

  /**
   * Returns the same top-level view that bind received, so changes made through it affect the
   * inflated tree itself.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller decides where to place it.
   */
  @NonNull
  public static ActivityReturnrefunddetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is then
   * added with parent.addView.
   */
  @NonNull
  public static ActivityReturnrefunddetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false for attaching. The inflater can then use the parent to
    // create layout params for the root, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_returnrefunddetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, and findViewById searches the root and all its descendants,
    // so the lookups see the whole inflated tree in either case.
    return bind(root);
  }

  /**
   * Can also fail with ClassCastException at the final cast if rootView is not an
   * AutoLinearLayout. The exception text uses the field-style name rather than the resource name.
   * Example: a layout that has every earlier id but lacks R.id.money_destination_layout fails with
   * Missing required view with ID: moneyDestinationLayout.
   */
  @NonNull
  public static ActivityReturnrefunddetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is named in the exception.
    String missingId;
    // Each failed check records a name and breaks out of this labelled block, skipping the return
    // and landing on the throw after it. The throw can be reached only through such a break, so
    // missingId is always assigned there.
    missingId: {
      // Checks run in the same order as the fields are declared. When several ids are missing, the
      // one reported is the earliest in this sequence, not necessarily the earliest in the layout
      // file.
      AutoLinearLayout addLayout = rootView.findViewById(R.id.add_layout);
      if (addLayout == null) {
        missingId = "addLayout";
        break missingId;
      }
      AutoLinearLayout artisanButtonLayout = rootView.findViewById(R.id.artisan_button_layout);
      if (artisanButtonLayout == null) {
        missingId = "artisanButtonLayout";
        break missingId;
      }
      AutoLinearLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        missingId = "bottomLayout";
        break missingId;
      }
      RKAnimationButton butLeft = rootView.findViewById(R.id.but_left);
      if (butLeft == null) {
        missingId = "butLeft";
        break missingId;
      }
      RKAnimationButton butRight = rootView.findViewById(R.id.but_right);
      if (butRight == null) {
        missingId = "butRight";
        break missingId;
      }
      RKAnimationLinearLayout consultLayout = rootView.findViewById(R.id.consult_layout);
      if (consultLayout == null) {
        missingId = "consultLayout";
        break missingId;
      }
      TextView contactBuyer = rootView.findViewById(R.id.contact_buyer);
      if (contactBuyer == null) {
        missingId = "contactBuyer";
        break missingId;
      }
      ImageView expandArrow = rootView.findViewById(R.id.expand_arrow);
      if (expandArrow == null) {
        missingId = "expandArrow";
        break missingId;
      }
      AutoLinearLayout expandLayout = rootView.findViewById(R.id.expand_layout);
      if (expandLayout == null) {
        missingId = "expandLayout";
        break missingId;
      }
      TextView explainContent = rootView.findViewById(R.id.explain_content);
      if (explainContent == null) {
        missingId = "explainContent";
        break missingId;
      }
      TextView explainTitle = rootView.findViewById(R.id.explain_title);
      if (explainTitle == null) {
        missingId = "explainTitle";
        break missingId;
      }
      GifImageView gifImageView = rootView.findViewById(R.id.gifImageView);
      if (gifImageView == null) {
        missingId = "gifImageView";
        break missingId;
      }
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        missingId = "line";
        break missingId;
      }
      // Found as a plain View because only its presence is checked here; the nested binding on the
      // next line resolves its typed children.
      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        missingId = "loadFail";
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups, so anything it raises surfaces
      // before later ids in this method are checked.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);
      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        missingId = "loading";
        break missingId;
      }
      // Same pattern as load_fail: the included view is located first, then wrapped, and the
      // constructor receives the wrapper rather than the view.
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);
      AutoLinearLayout mobileLayout = rootView.findViewById(R.id.mobileLayout);
      if (mobileLayout == null) {
        missingId = "mobileLayout";
        break missingId;
      }
      TextView money1 = rootView.findViewById(R.id.money1);
      if (money1 == null) {
        missingId = "money1";
        break missingId;
      }
      TextView money2 = rootView.findViewById(R.id.money2);
      if (money2 == null) {
        missingId = "money2";
        break missingId;
      }
      AutoLinearLayout moneyDestinationLayout = rootView.findViewById(R.id.money_destination_layout);
      if (moneyDestinationLayout == null) {
        missingId = "moneyDestinationLayout";
        break missingId;
      }
      AutoLinearLayout msgLayout = rootView.findViewById(R.id.msgLayout);
      if (msgLayout == null) {
        missingId = "msgLayout";
        break missingId;
      }
      AutoRelativeLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        missingId = "okLayout";
        break missingId;
      }
      TextView platformHandleResult = rootView.findViewById(R.id.platform_handle_result);
      if (platformHandleResult == null) {
        missingId = "platformHandleResult";
        break missingId;
      }
      RKAnimationLinearLayout platformHandleResultLayout = rootView.findViewById(R.id.platform_handle_result_layout);
      if (platformHandleResultLayout == null) {
        missingId = "platformHandleResultLayout";
        break missingId;
      }
      AutoRecyclerView progressArv = rootView.findViewById(R.id.progress_arv);
      if (progressArv == null) {
        missingId = "progressArv";
        break missingId;
      }
      TextView reasonContent = rootView.findViewById(R.id.reason_content);
      if (reasonContent == null) {
        missingId = "reasonContent";
        break missingId;
      }
      CommonRecyclerView reasonCrv = rootView.findViewById(R.id.reason_crv);
      if (reasonCrv == null) {
        missingId = "reasonCrv";
        break missingId;
      }
      RKAnimationLinearLayout reasonLayout = rootView.findViewById(R.id.reason_layout);
      if (reasonLayout == null) {
        missingId = "reasonLayout";
        break missingId;
      }
      TextView reasonTitle = rootView.findViewById(R.id.reason_title);
      if (reasonTitle == null) {
        missingId = "reasonTitle";
        break missingId;
      }
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }
      AutoRecyclerView refundArv = rootView.findViewById(R.id.refund_arv);
      if (refundArv == null) {
        missingId = "refundArv";
        break missingId;
      }
      RKAnimationLinearLayout refundInfoLayout = rootView.findViewById(R.id.refund_info_layout);
      if (refundInfoLayout == null) {
        missingId = "refundInfoLayout";
        break missingId;
      }
      RKAnimationLinearLayout refundMoneyLayout = rootView.findViewById(R.id.refund_money_layout);
      if (refundMoneyLayout == null) {
        missingId = "refundMoneyLayout";
        break missingId;
      }
      AutoRecyclerView refundOrderDetailCrv = rootView.findViewById(R.id.refund_order_detail_crv);
      if (refundOrderDetailCrv == null) {
        missingId = "refundOrderDetailCrv";
        break missingId;
      }
      AutoRecyclerView refundOrderDetailCrv02 = rootView.findViewById(R.id.refund_order_detail_crv_02);
      if (refundOrderDetailCrv02 == null) {
        missingId = "refundOrderDetailCrv02";
        break missingId;
      }
      TextView refundTip = rootView.findViewById(R.id.refund_tip);
      if (refundTip == null) {
        missingId = "refundTip";
        break missingId;
      }
      RKAnimationLinearLayout refundTipLayout = rootView.findViewById(R.id.refund_tip_layout);
      if (refundTipLayout == null) {
        missingId = "refundTipLayout";
        break missingId;
      }
      TextView refundTotalMoney = rootView.findViewById(R.id.refund_total_money);
      if (refundTotalMoney == null) {
        missingId = "refundTotalMoney";
        break missingId;
      }
      RKAnimationLinearLayout remarkLayout = rootView.findViewById(R.id.remark_layout);
      if (remarkLayout == null) {
        missingId = "remarkLayout";
        break missingId;
      }
      TextView stateTv = rootView.findViewById(R.id.state_tv);
      if (stateTv == null) {
        missingId = "stateTv";
        break missingId;
      }
      TextView surplusTimeTv = rootView.findViewById(R.id.surplus_time_tv);
      if (surplusTimeTv == null) {
        missingId = "surplusTimeTv";
        break missingId;
      }
      View titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        missingId = "titleLayout";
        break missingId;
      }
      // Third and last nested binding; binding_titleLayout goes to the constructor and the raw
      // titleLayout view is dropped.
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);
      TextView toWhereTv = rootView.findViewById(R.id.to_where_tv);
      if (toWhereTv == null) {
        missingId = "toWhereTv";
        break missingId;
      }
      // Reached only when every lookup succeeded. The cast narrows the given View to the root type
      // the rootView field declares.
      return new ActivityReturnrefunddetailsBinding((AutoLinearLayout) rootView, addLayout,
          artisanButtonLayout, bottomLayout, butLeft, butRight, consultLayout, contactBuyer,
          expandArrow, expandLayout, explainContent, explainTitle, gifImageView, line,
          binding_loadFail, binding_loading, mobileLayout, money1, money2, moneyDestinationLayout,
          msgLayout, okLayout, platformHandleResult, platformHandleResultLayout, progressArv,
          reasonContent, reasonCrv, reasonLayout, reasonTitle, refreshLayout, refundArv,
          refundInfoLayout, refundMoneyLayout, refundOrderDetailCrv, refundOrderDetailCrv02,
          refundTip, refundTipLayout, refundTotalMoney, remarkLayout, stateTv, surplusTimeTv,
          binding_titleLayout, toWhereTv);
    }
    // Reached only through a break. Example: if R.id.ok_layout is absent but every earlier id is
    // present, the message ends in okLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
