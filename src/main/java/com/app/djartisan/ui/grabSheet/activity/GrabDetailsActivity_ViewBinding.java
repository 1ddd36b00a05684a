/*
 * Binds GrabDetailsActivity's view fields to views in its layout, and clears them again on unbind.
 * The constructor looks up each view by id, stores it in the activity's field, and hooks clicks on
 * the back and menu views to the activity's onViewClicked. unbind undoes all of this, and the
 * binding can be cleared only once: a second call throws. The activity's view fields are valid
 * only between construction and unbind.
 */
package com.app.djartisan.ui.grabSheet.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.MyScrollView;
import com.soltatro.library.widget.view.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import pl.droidsonroids.gif.GifImageView;

public class GrabDetailsActivity_ViewBinding implements Unbinder {
  private GrabDetailsActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View backView;

  private View menu01View;

  @UiThread
  public GrabDetailsActivity_ViewBinding(GrabDetailsActivity target) {
    // Binds against the window's decor view, so every id must be somewhere in the activity's
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrabDetailsActivity_ViewBinding(final GrabDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so removing one of these views from the layout
    // fails binding at construction time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked. Both
    // bound views share that handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu01, "field 'mMenu01' and method 'onViewClicked'");
    target.mMenu01 = Utils.castView(view, R.id.menu01, "field 'mMenu01'", ImageView.class);
    menu01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a type check. The field keeps whatever view class the layout declares.
    target.mRedImage = Utils.findRequiredView(source, R.id.red_image, "field 'mRedImage'");
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mGifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'mGifImageView'", GifImageView.class);
    target.mHouseName = Utils.findRequiredViewAsType(source, R.id.houseName, "field 'mHouseName'", TextView.class);
    target.mOwnerName = Utils.findRequiredViewAsType(source, R.id.owner_name, "field 'mOwnerName'", TextView.class);
    target.mWorkerTotal = Utils.findRequiredViewAsType(source, R.id.order_total, "field 'mWorkerTotal'", TextView.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", WrapContentHeightViewPager.class);
    target.mViewpagerLayout = Utils.findRequiredViewAsType(source, R.id.viewpagerLayout, "field 'mViewpagerLayout'", AutoLinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", MyScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTabs2 = Utils.findRequiredViewAsType(source, R.id.tabs2, "field 'mTabs2'", TabLayout.class);
    target.mTabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_layout, "field 'mTabsLayout'", AutoLinearLayout.class);
    target.mGrabBut = Utils.findRequiredViewAsType(source, R.id.grab_but, "field 'mGrabBut'", RKAnimationButton.class);
    target.mButLayout = Utils.findRequiredViewAsType(source, R.id.but_layout, "field 'mButLayout'", AutoLinearLayout.class);
    target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.ok_layout, "field 'mOkLayout'", AutoRelativeLayout.class);
    target.mSkillBut = Utils.findRequiredViewAsType(source, R.id.skill_package, "field 'mSkillBut'", RKAnimationButton.class);
    target.mDistance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'mDistance'", TextView.class);
    target.tvCancelInfo = Utils.findRequiredViewAsType(source, R.id.tv_cancel_info, "field 'tvCancelInfo'", TextView.class);
    target.tvWorkBillId = Utils.findRequiredViewAsType(source, R.id.tv_workBillId, "field 'tvWorkBillId'", TextView.class);
    target.butCopy = Utils.findRequiredViewAsType(source, R.id.but_copy, "field 'butCopy'", RKAnimationButton.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrabDetailsActivity target = this.target;
    // The target reference doubles as the "still bound" flag. Nulling it first makes any later
    // unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mMenu01 = null;
    target.mRedImage = null;
    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;
    target.mGifImageView = null;
    target.mHouseName = null;
    target.mOwnerName = null;
    target.mWorkerTotal = null;
    target.mTabs = null;
    target.mViewpager = null;
    target.mViewpagerLayout = null;
    target.mScrollView = null;
    target.mRefreshLayout = null;
    target.mTabs2 = null;
    target.mTabsLayout = null;
    target.mGrabBut = null;
    target.mButLayout = null;
    target.mOkLayout = null;
    target.mSkillBut = null;
    target.mDistance = null;
    target.tvCancelInfo = null;
    target.tvWorkBillId = null;
    target.butCopy = null;
    target.tvTime = null;

    // Listeners are removed so these views no longer hold the anonymous listeners, which capture
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    menu01View.setOnClickListener(null);
    menu01View = null;
  }
}
