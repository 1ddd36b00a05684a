/*
 * Wires CallDetailsActivity to its layout using ButterKnife. The constructor looks up each
 * required view by id and assigns it to the activity's fields. It gives twelve views a debouncing
 * listener that forwards every click to target.onViewClicked, and keeps each of those views in its
 * own field. unbind reverses this: it nulls the activity's view fields, detaches every listener,
 * and refuses to run twice.
 */
package com.app.djartisan.ui.call2.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.zhy.autolayout.AutoLinearLayout;

public class CallDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private CallDetailsActivity target;

  /**
   * Each view* field keeps a clickable view only so unbind can detach its listener. Five of them
   * (hjCall, selectTimeLayout, sendMsg, serviceHowLayout, seeServiceContent) have no matching
   * field on the activity.
   */
  private View viewBack;

  private View viewServiceStateLayout;

  private View viewStartService;

  private View viewServiceContentLayout;

  private View viewIAlreadyGo;

  private View viewNotBuyInsuranceLayout;

  private View viewAdjustNeedCollect;

  private View viewHjCall;

  private View viewSelectTimeLayout;

  private View viewSendMsg;

  private View viewServiceHowLayout;

  private View viewSeeServiceContent;

  @UiThread
  public CallDetailsActivity_ViewBinding(CallDetailsActivity target) {
    // Binds against the window's decor view, so every id below is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallDetailsActivity_ViewBinding(final CallDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // description names the field in that error.
    target.mMap = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMap'", TextureMapView.class);
    target.mCallAddress = Utils.findRequiredViewAsType(source, R.id.call_address, "field 'mCallAddress'", TextView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", AutoLinearLayout.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", AutoLinearLayout.class);
    // mFlStateView and mViewState are looked up without a cast, so any View type satisfies them.
    target.mFlStateView = Utils.findRequiredView(source, R.id.fl_state_view, "field 'mFlStateView'");
    // One local is reused for every clickable view, because the field assignment and the listener
    // both need the same found view.
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    // castView checks the type separately from the lookup, so the error text can name both the
    // field and the method that needed the view.
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", RKAnimationImageView.class);
    viewBack = view;
    // The debouncing listener ignores a click that comes before an earlier one has finished being
    // handled. This keeps one tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards the clicked view itself, so onViewClicked must
        // tell the views apart by id.
        target.onViewClicked(p0);
      }
    });
    target.mCallNotice = Utils.findRequiredViewAsType(source, R.id.call_notice, "field 'mCallNotice'", TextView.class);
    target.mCallNoticeLayout = Utils.findRequiredViewAsType(source, R.id.call_notice_layout, "field 'mCallNoticeLayout'", RKAnimationLinearLayout.class);
    target.mServiceRight = Utils.findRequiredViewAsType(source, R.id.service_right, "field 'mServiceRight'", ImageView.class);
    target.mServiceState = Utils.findRequiredViewAsType(source, R.id.service_state, "field 'mServiceState'", TextView.class);
    // The service-state row is bound both as a typed field and as a click source.
    view = Utils.findRequiredView(source, R.id.service_state_layout, "field 'mServiceStateLayout' and method 'onViewClicked'");
    target.mServiceStateLayout = Utils.castView(view, R.id.service_state_layout, "field 'mServiceStateLayout'", RKAnimationLinearLayout.class);
    viewServiceStateLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCountdownLayout = Utils.findRequiredViewAsType(source, R.id.countdown_layout, "field 'mCountdownLayout'", AutoLinearLayout.class);
    target.mCountdownTime = Utils.findRequiredViewAsType(source, R.id.countdown_time, "field 'mCountdownTime'", TextView.class);
    target.mCountdownTitle = Utils.findRequiredViewAsType(source, R.id.countdown_title, "field 'mCountdownTitle'", TextView.class);
    target.mCallArrive = Utils.findRequiredViewAsType(source, R.id.call_arrive, "field 'mCallArrive'", TextView.class);
    target.mCallState = Utils.findRequiredViewAsType(source, R.id.call_state, "field 'mCallState'", TextView.class);
    target.mViewState = Utils.findRequiredView(source, R.id.view_state, "field 'mViewState'");
    // Start-service, service-content, I-already-go, not-buy-insurance and adjust-need-collect
    // follow the same field-plus-listener pattern as back.
    view = Utils.findRequiredView(source, R.id.start_service, "field 'mStartService' and method 'onViewClicked'");
    target.mStartService = Utils.castView(view, R.id.start_service, "field 'mStartService'", RKAnimationButton.class);
    viewStartService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_content_layout, "field 'mServiceContentLayout' and method 'onViewClicked'");
    target.mServiceContentLayout = Utils.castView(view, R.id.service_content_layout, "field 'mServiceContentLayout'", AutoLinearLayout.class);
    viewServiceContentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mServiceContent = Utils.findRequiredViewAsType(source, R.id.service_content, "field 'mServiceContent'", TextView.class);
    target.mSeeAllService = Utils.findRequiredViewAsType(source, R.id.see_all_service, "field 'mSeeAllService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.i_already_go, "field 'mIAlreadyGo' and method 'onViewClicked'");
    target.mIAlreadyGo = Utils.castView(view, R.id.i_already_go, "field 'mIAlreadyGo'", RKAnimationButton.class);
    viewIAlreadyGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSelectTime = Utils.findRequiredViewAsType(source, R.id.select_time, "field 'mSelectTime'", TextView.class);
    target.mSelectTv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'mSelectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.not_buy_insurance_layout, "field 'mNotBuyInsuranceLayout' and method 'onViewClicked'");
    target.mNotBuyInsuranceLayout = Utils.castView(view, R.id.not_buy_insurance_layout, "field 'mNotBuyInsuranceLayout'", RKAnimationLinearLayout.class);
    viewNotBuyInsuranceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mServiceDoingLayout = Utils.findRequiredViewAsType(source, R.id.service_doing_layout, "field 'mServiceDoingLayout'", AutoLinearLayout.class);
    target.mServiceDoneLayout = Utils.findRequiredViewAsType(source, R.id.service_done_layout, "field 'mServiceDoneLayout'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.adjust_need_collect, "field 'mAdjustNeedCollect' and method 'onViewClicked'");
    target.mAdjustNeedCollect = Utils.castView(view, R.id.adjust_need_collect, "field 'mAdjustNeedCollect'", RKAnimationButton.class);
    viewAdjustNeedCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click matters for hj_call and the four views after it. No activity field receives
    // them, and the binding keeps the only reference for unbinding.
    view = Utils.findRequiredView(source, R.id.hj_call, "method 'onViewClicked'");
    viewHjCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_time_layout, "method 'onViewClicked'");
    viewSelectTimeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_msg, "method 'onViewClicked'");
    viewSendMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_how_layout, "method 'onViewClicked'");
    viewServiceHowLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_service_content, "method 'onViewClicked'");
    viewSeeServiceContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallDetailsActivity target = this.target;
    // A second unbind throws instead of silently passing. The target field is cleared right after,
    // so any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field lets the activity drop its view references once unbound. Code that
    // touches these fields after unbind will hit null.
    target.mMap = null;
    target.mCallAddress = null;
    target.mBottomLayout = null;
    target.mTopLayout = null;
    target.mFlStateView = null;
    target.mBack = null;
    target.mCallNotice = null;
    target.mCallNoticeLayout = null;
    target.mServiceRight = null;
    target.mServiceState = null;
    target.mServiceStateLayout = null;
    target.mCountdownLayout = null;
    target.mCountdownTime = null;
    target.mCountdownTitle = null;
    target.mCallArrive = null;
    target.mCallState = null;
    target.mViewState = null;
    target.mStartService = null;
    target.mServiceContentLayout = null;
    target.mServiceContent = null;
    target.mSeeAllService = null;
    target.mIAlreadyGo = null;
    target.mSelectTime = null;
    target.mSelectTv = null;
    target.mNotBuyInsuranceLayout = null;
    target.mServiceDoingLayout = null;
    target.mServiceDoneLayout = null;
    target.mAdjustNeedCollect = null;

    // Each listener captures target, so removing them breaks the path from the views back to the
    // activity. Each view field is then nulled.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewServiceStateLayout.setOnClickListener(null);
    viewServiceStateLayout = null;
    viewStartService.setOnClickListener(null);
    viewStartService = null;
    viewServiceContentLayout.setOnClickListener(null);
    viewServiceContentLayout = null;
    viewIAlreadyGo.setOnClickListener(null);
    viewIAlreadyGo = null;
    viewNotBuyInsuranceLayout.setOnClickListener(null);
    viewNotBuyInsuranceLayout = null;
    viewAdjustNeedCollect.setOnClickListener(null);
    viewAdjustNeedCollect = null;
    viewHjCall.setOnClickListener(null);
    viewHjCall = null;
    viewSelectTimeLayout.setOnClickListener(null);
    viewSelectTimeLayout = null;
    viewSendMsg.setOnClickListener(null);
    viewSendMsg = null;
    viewServiceHowLayout.setOnClickListener(null);
    viewServiceHowLayout = null;
    viewSeeServiceContent.setOnClickListener(null);
    viewSeeServiceContent = null;
  }
}
