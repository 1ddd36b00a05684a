/*
 * Binds the income screen's header, month label, float layout, money texts, list, refresh and
 * state layouts and gif view into the activity's fields. Four views send clicks to onViewClicked
 * through debounced listeners: back, menu, float layout and money type layout. unbind clears the
 * fields and removes all four listeners, and may run only once. Every id must be in the layout, or
 * construction throws at the first missing one.
 */
package com.app.djartisan.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import pl.droidsonroids.gif.GifImageView;

/** Binds AccumulatedIncomeActivity's views and clicks, as ButterKnife's processor writes it. */
public class AccumulatedIncomeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private AccumulatedIncomeActivity target;

  /**
   * One held view per clickable lets unbind detach listeners without depending on the activity's
   * fields.
   */
  private View viewBack;

  private View viewMenu01;

  private View viewFloatLayout;

  private View viewMoneyTypeLayout;

  @UiThread
  public AccumulatedIncomeActivity_ViewBinding(AccumulatedIncomeActivity target) {
    // The window's decor view is the lookup root, so the ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccumulatedIncomeActivity_ViewBinding(final AccumulatedIncomeActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable takes the same steps: find, cast into the field, keep for unbind, then attach
    // a debounced listener.
    view = Utils.findRequiredView(source, R.id.menu01, "field 'mMenu01' and method 'onViewClicked'");
    target.mMenu01 = Utils.castView(view, R.id.menu01, "field 'mMenu01'", ImageView.class);
    viewMenu01 = view;
    // A fast double tap reaches onViewClicked once. All four clickables share this method, which
    // tells them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMonthTv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'mMonthTv'", TextView.class);
    // The float layout is both a field of the activity and a click target.
    view = Utils.findRequiredView(source, R.id.float_layout, "field 'mFloatLayout' and method 'onViewClicked'");
    target.mFloatLayout = Utils.castView(view, R.id.float_layout, "field 'mFloatLayout'", AutoLinearLayout.class);
    viewFloatLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'mDataLayout'", AutoRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mMoneyType = Utils.findRequiredViewAsType(source, R.id.money_type, "field 'mMoneyType'", TextView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    // Bound as a plain View with no cast, so any view class with this id is accepted.
    target.mRedImage = Utils.findRequiredView(source, R.id.red_image, "field 'mRedImage'");
    target.mGifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'mGifImageView'", GifImageView.class);
    // This view is only a click target, with no activity field, so viewMoneyTypeLayout is its one
    // reference, and the error text names only the method.
    view = Utils.findRequiredView(source, R.id.money_type_layout, "method 'onViewClicked'");
    viewMoneyTypeLayout = view;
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
    AccumulatedIncomeActivity target = this.target;
    // Throws on a second unbind instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenu01 = null;
    target.mMonthTv = null;
    target.mFloatLayout = null;
    target.mDataLayout = null;
    target.mBack = null;
    target.mTitle = null;
    target.mMoney = null;
    target.mMoneyType = null;
    target.mLoadingLayout = null;
    target.mRefreshLayout = null;
    target.mLoadFailedLayout = null;
    target.mRedImage = null;
    target.mGifImageView = null;

    // Uses the held views because the activity's fields are already null, and viewMoneyTypeLayout
    // never had a field at all.
    viewBack.setOnClickListener(null);
    viewBack = null;

    viewMenu01.setOnClickListener(null);
    viewMenu01 = null;

    viewFloatLayout.setOnClickListener(null);
    viewFloatLayout = null;

    viewMoneyTypeLayout.setOnClickListener(null);
    viewMoneyTypeLayout = null;
  }
}
