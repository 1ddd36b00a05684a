/*
 * Binds the views of a SettlementFragment layout into the fragment's fields and routes clicks from
 * seven views to target.onViewClicked. The constructor looks up each view by id in source, stores
 * it on target, and keeps the clickable views in its own fields. unbind later nulls the target's
 * fields, detaches those click listeners and clears target, so it can run only once.
 */
package com.app.djartisan.ui.my.fragment;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import pl.droidsonroids.gif.GifImageView;

public class SettlementFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which treats null here as a second call.
   */
  private SettlementFragment target;

  /**
   * Each clickable view is kept in a field only so unbind can remove its listener.
   */
  private View viewMoneyImage;

  private View viewLayout01;

  private View viewLayout02;

  private View viewBack;

  private View viewBut;

  private View viewMonthLayout;

  private View viewAllLayout;

  @UiThread
  public SettlementFragment_ViewBinding(SettlementFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.moneyImage, "field 'mMoneyImage' and method 'onViewClicked'");
    target.mMoneyImage = Utils.castView(view, R.id.moneyImage, "field 'mMoneyImage'", ImageView.class);
    viewMoneyImage = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current one, then calls doClick; every listener here forwards the clicked View to the
    // same target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mLayout01Tv01 = Utils.findRequiredViewAsType(source, R.id.layout01_tv01, "field 'mLayout01Tv01'", TextView.class);
    target.mLayout01Tv02 = Utils.findRequiredViewAsType(source, R.id.layout01_tv02, "field 'mLayout01Tv02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout01, "field 'mLayout01' and method 'onViewClicked'");
    target.mLayout01 = Utils.castView(view, R.id.layout01, "field 'mLayout01'", AutoLinearLayout.class);
    viewLayout01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayout02Tv01 = Utils.findRequiredViewAsType(source, R.id.layout02_tv01, "field 'mLayout02Tv01'", TextView.class);
    target.mLayout02Tv02 = Utils.findRequiredViewAsType(source, R.id.layout02_tv02, "field 'mLayout02Tv02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout02, "field 'mLayout02' and method 'onViewClicked'");
    target.mLayout02 = Utils.castView(view, R.id.layout02, "field 'mLayout02'", AutoLinearLayout.class);
    viewLayout02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View, so no cast is made.
    target.mStateBar = Utils.findRequiredView(source, R.id.statue_bar, "field 'mStateBar'");
    target.mCumulativeMoney = Utils.findRequiredViewAsType(source, R.id.cumulative_money, "field 'mCumulativeMoney'", RKAnimationButton.class);
    target.mDataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'mDataLayout'", AutoRecyclerView.class);
    target.mFloatLayout = Utils.findRequiredViewAsType(source, R.id.float_layout, "field 'mFloatLayout'", AutoLinearLayout.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tiem, "field 'mTime'", TextView.class);
    target.mOutMoneyTotal = Utils.findRequiredViewAsType(source, R.id.outMoneyTotal, "field 'mOutMoneyTotal'", TextView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mGifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'mGifImageView'", GifImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.ok_layout, "field 'mOkLayout'", AutoRelativeLayout.class);
    // These four views only forward clicks and have no field on target; target.onViewClicked
    // receives the clicked View, which is how it can tell the seven sources apart.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but, "method 'onViewClicked'");
    viewBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.month_layout, "method 'onViewClicked'");
    viewMonthLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allLayout, "method 'onViewClicked'");
    viewAllLayout = view;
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
    SettlementFragment target = this.target;
    // A second call finds target already null and throws; the field is cleared right after, so the
    // nulling below runs once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view field on the fragment so it stops referring to views of the old
    // layout.
    target.mMoneyImage = null;
    target.mMoney = null;
    target.mLayout01Tv01 = null;
    target.mLayout01Tv02 = null;
    target.mLayout01 = null;
    target.mLayout02Tv01 = null;
    target.mLayout02Tv02 = null;
    target.mLayout02 = null;
    target.mStateBar = null;
    target.mCumulativeMoney = null;
    target.mDataLayout = null;
    target.mFloatLayout = null;
    target.mTime = null;
    target.mOutMoneyTotal = null;
    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;
    target.mGifImageView = null;
    target.mRefreshLayout = null;
    target.mOkLayout = null;

    // Each listener captures target, so removing them stops the views from keeping the fragment
    // reachable; the fields are then nulled as well.
    viewMoneyImage.setOnClickListener(null);
    viewMoneyImage = null;
    viewLayout01.setOnClickListener(null);
    viewLayout01 = null;
    viewLayout02.setOnClickListener(null);
    viewLayout02 = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBut.setOnClickListener(null);
    viewBut = null;
    viewMonthLayout.setOnClickListener(null);
    viewMonthLayout = null;
    viewAllLayout.setOnClickListener(null);
    viewAllLayout = null;
  }
}
