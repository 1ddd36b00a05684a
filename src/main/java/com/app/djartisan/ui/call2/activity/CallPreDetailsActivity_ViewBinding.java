/*
 * Binds the views of CallPreDetailsActivity by id from a root view into the activity's fields, and
 * sends taps on six of them to target.onViewClicked through ButterKnife's debouncing listener. The
 * constructor must run after the activity's layout is in place, because every lookup is required
 * and throws if its id is missing. unbind reverses the binding: it clears the same fields and
 * detaches the six listeners. The binder keeps the target and the six clickable views so that
 * unbind can still reach them after the activity's fields are nulled.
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

public class CallPreDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings are already released and a second
   * unbind throws.
   */
  private CallPreDetailsActivity target;

  /**
   * The clickable views are held separately from the activity's fields because refuse_call and
   * accept_call have no field, so these references are the only way unbind can detach their
   * listeners.
   */
  private View viewBack;

  private View viewServiceLayout;

  private View viewAutoRefuseOrderLayout;

  private View viewNotBuyInsuranceLayout;

  private View viewRefuseCall;

  private View viewAcceptCall;

  @UiThread
  public CallPreDetailsActivity_ViewBinding(CallPreDetailsActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window; this only works once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallPreDetailsActivity_ViewBinding(final CallPreDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent or the view is not
    // of the requested type.
    target.mMap = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMap'", TextureMapView.class);
    target.mCallAddress = Utils.findRequiredViewAsType(source, R.id.call_address, "field 'mCallAddress'", TextView.class);
    target.mSkillType = Utils.findRequiredViewAsType(source, R.id.skill_type, "field 'mSkillType'", RKAnimationButton.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", AutoLinearLayout.class);
    target.mBtnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'mBtnLayout'", AutoLinearLayout.class);
    target.mFlStateView = Utils.findRequiredView(source, R.id.fl_state_view, "field 'mFlStateView'");
    // Finds the view as a plain View first and casts it afterwards, so the same object can fill
    // mBack and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", RKAnimationImageView.class);
    viewBack = view;
    // The debouncing listener drops repeat taps until the main thread re-enables it, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCallNotice = Utils.findRequiredViewAsType(source, R.id.call_notice, "field 'mCallNotice'", TextView.class);
    target.mCallNoticeLayout = Utils.findRequiredViewAsType(source, R.id.call_notice_layout, "field 'mCallNoticeLayout'", RKAnimationLinearLayout.class);
    target.mVisitTime = Utils.findRequiredViewAsType(source, R.id.visit_time, "field 'mVisitTime'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'mStartTime'", TextView.class);
    target.mServiceType = Utils.findRequiredViewAsType(source, R.id.service_type, "field 'mServiceType'", TextView.class);
    target.mServiceRight = Utils.findRequiredViewAsType(source, R.id.service_right, "field 'mServiceRight'", ImageView.class);
    target.mVisitTimeLayout = Utils.findRequiredViewAsType(source, R.id.visit_time_layout, "field 'mVisitTimeLayout'", AutoLinearLayout.class);
    target.mStartTimeLayout = Utils.findRequiredViewAsType(source, R.id.start_time_layout, "field 'mStartTimeLayout'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.service_layout, "field 'mServiceLayout' and method 'onViewClicked'");
    target.mServiceLayout = Utils.castView(view, R.id.service_layout, "field 'mServiceLayout'", AutoLinearLayout.class);
    viewServiceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCancelTime = Utils.findRequiredViewAsType(source, R.id.cancel_time, "field 'mCancelTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auto_refuse_order_layout, "field 'mAutoRefuseOrderLayout' and method 'onViewClicked'");
    target.mAutoRefuseOrderLayout = Utils.castView(view, R.id.auto_refuse_order_layout, "field 'mAutoRefuseOrderLayout'", RKAnimationLinearLayout.class);
    viewAutoRefuseOrderLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRefuseTimer = Utils.findRequiredViewAsType(source, R.id.refuse_timer, "field 'mRefuseTimer'", AutoLinearLayout.class);
    target.mRefuseContent = Utils.findRequiredViewAsType(source, R.id.refuse_content, "field 'mRefuseContent'", TextView.class);
    target.mExplainLayout = Utils.findRequiredViewAsType(source, R.id.explain_layout, "field 'mExplainLayout'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.not_buy_insurance_layout, "field 'mNotBuyInsuranceLayout' and method 'onViewClicked'");
    target.mNotBuyInsuranceLayout = Utils.castView(view, R.id.not_buy_insurance_layout, "field 'mNotBuyInsuranceLayout'", RKAnimationLinearLayout.class);
    viewNotBuyInsuranceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mOrderLabel = Utils.findRequiredViewAsType(source, R.id.order_label, "field 'mOrderLabel'", RKAnimationButton.class);
    // refuse_call is bound only for its click handler, so viewRefuseCall holds the only reference
    // to it.
    view = Utils.findRequiredView(source, R.id.refuse_call, "method 'onViewClicked'");
    viewRefuseCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.accept_call, "method 'onViewClicked'");
    viewAcceptCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field before clearing anything, so a repeated call
    // fails at the check instead of dereferencing cleared views.
    CallPreDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling every bound field drops the activity's references to its views once unbinding is
    // done.
    target.mMap = null;
    target.mCallAddress = null;
    target.mSkillType = null;
    target.mBottomLayout = null;
    target.mBtnLayout = null;
    target.mFlStateView = null;
    target.mBack = null;
    target.mCallNotice = null;
    target.mCallNoticeLayout = null;
    target.mVisitTime = null;
    target.mStartTime = null;
    target.mServiceType = null;
    target.mServiceRight = null;
    target.mVisitTimeLayout = null;
    target.mStartTimeLayout = null;
    target.mServiceLayout = null;
    target.mCancelTime = null;
    target.mAutoRefuseOrderLayout = null;
    target.mRefuseTimer = null;
    target.mRefuseContent = null;
    target.mExplainLayout = null;
    target.mNotBuyInsuranceLayout = null;
    target.mOrderLabel = null;

    // Detaching the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewServiceLayout.setOnClickListener(null);
    viewServiceLayout = null;
    viewAutoRefuseOrderLayout.setOnClickListener(null);
    viewAutoRefuseOrderLayout = null;
    viewNotBuyInsuranceLayout.setOnClickListener(null);
    viewNotBuyInsuranceLayout = null;
    viewRefuseCall.setOnClickListener(null);
    viewRefuseCall = null;
    viewAcceptCall.setOnClickListener(null);
    viewAcceptCall = null;
  }
}
